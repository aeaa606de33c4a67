/*
 * Shows the home screen's five ripple buttons and, once a button's ripple finishes, starts the
 * matching screen and finishes the current activity. set_variable() finds the buttons in the
 * inflated view and registers this fragment as the listener of each one. It runs from onCreateView
 * and again from every onResume. The static sharedPreference field is replaced with a new instance
 * on each onCreateView.
 */
package brinoria.unitconverter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class main_page extends Fragment implements RippleView.OnRippleCompleteListener {

    RippleView basic_r_layout, living_r_layout, quantity_r_layout, science_r_layout, favorute_layout;
    View view;
    public static SharedPreference sharedPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_page, container, false);

        sharedPreference = new SharedPreference();
        set_variable();

        return view;
    }

    /*
        Title: Set Id
        Signature: void set_variable();
     */
    public void set_variable() {
        // Needs view to be inflated already, so set_variable can only run after onCreateView has
        // assigned it.
        basic_r_layout = view.findViewById(R.id.basic_btn);
        living_r_layout = view.findViewById(R.id.living_btn);
        quantity_r_layout = view.findViewById(R.id.quantity_btn);
        science_r_layout = view.findViewById(R.id.science_btn);
        favorute_layout = view.findViewById(R.id.favorute_btn);

        basic_r_layout.setOnRippleCompleteListener(this);
        living_r_layout.setOnRippleCompleteListener(this);
        quantity_r_layout.setOnRippleCompleteListener(this);
        science_r_layout.setOnRippleCompleteListener(this);
        favorute_layout.setOnRippleCompleteListener(this);

    }

    @Override
    public void onComplete(RippleView view) {
        // Dispatches on the ripple view's id. Each branch finishes the host activity after
        // starting the next one, so the current screen is not kept behind it; an unknown id does
        // nothing.
        switch (view.getId()) {
            case R.id.basic_btn:
                startActivity(new Intent(getActivity(), Basic_activity.class));
                getActivity().finish();
                break;
            case R.id.living_btn:
                startActivity(new Intent(getActivity(), Living_activity.class));
                getActivity().finish();
                break;
            case R.id.quantity_btn:
                startActivity(new Intent(getActivity(), Quantity_activity.class));
                getActivity().finish();
                break;
            case R.id.science_btn:
                startActivity(new Intent(getActivity(), Science_activity.class));
                getActivity().finish();
                break;
            case R.id.favorute_btn:
                startActivity(new Intent(getActivity(), favoruteshow.class));
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the buttons again and re-registers this fragment on each resume.
        set_variable();
    }
}
