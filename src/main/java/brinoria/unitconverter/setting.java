/*
 * Settings screen that restores stored integer flags from SharedPreference into three checkboxes
 * and writes every later change back. The decimal and comma flags use 0 for on and 1 for off; when
 * on, each reveals a panel, the seek bar wired by seek() or the radio group restored by radio().
 * The seek bar's 0..4 position is stored as "progress_val", and the comma choice is stored as
 * "radio_btn" with codes 0, 1 or 3. Vibration stores "toggle_btn" as 1 or 0, plus a matching
 * "vibrate" string. set_variable must run before any view field is used.
 */
package brinoria.unitconverter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class setting extends AppCompatActivity
{
    SeekBar seekBar1;
    CheckBox decimal_check_txt, vibration_check_txt, checkBox_comma;
    RadioButton comma2_radioButton, comma3_radioButton, none_radioButton;
    TextView textView;
    /**
     * Single helper used for every read and write; each call is given a Context to reach the
     * stored values.
     */
    SharedPreference sp = new SharedPreference();
    RadioGroup radioGroup_comma;
    /**
     * Option panels that are shown only while their checkbox is on, and set to GONE when it is
     * turned off.
     */
    RelativeLayout show_seekbor, show_comma;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run first, because the restore branches below call methods on the views it looks
        // up.
        set_variable();

        // A stored 0 means decimals are enabled, so the seek bar panel is shown and wired at once;
        // otherwise seek() is first called when the user ticks the box.
        if (sp.getInt(getApplicationContext(), "Check") == 0)
        {
            decimal_check_txt.setChecked(true);
            show_seekbor.setVisibility(View.VISIBLE);
            seek();
        } else
        {
            decimal_check_txt.setChecked(false);
        }


        //Comma
        if (sp.getInt(getApplicationContext(), "comma") == 0)
        {
            // Same inverted encoding as "Check": 0 ticks the box and restores the radio choice
            // through radio().
            checkBox_comma.setChecked(true);
            show_comma.setVisibility(View.VISIBLE);
            radio();
        } else
        {
            checkBox_comma.setChecked(false);
        }


        // Vibrator
        if (sp.getInt(getApplicationContext(), "toggle_btn") == 1)
        {
            // Only 1 and 0 are handled; any other stored value leaves the checkbox as the layout
            // defines it.
            vibration_check_txt.setChecked(true);
        } else if (sp.getInt(getApplicationContext(), "toggle_btn") == 0)
        {
            vibration_check_txt.setChecked(false);
        }


        // Listeners are attached after the restore above, so the setChecked calls during restore
        // do not trigger these writes.
        decimal_check_txt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {


                {
                    // Enabling stores "Check" 0 with an empty "set_decimal", and disabling stores
                    // 1 with "default_decimal"; both paths reset "progress_val" to 0.
                    if (decimal_check_txt.isChecked())
                    {
                        sp.putInt(getApplicationContext(), "Check", 0);
                        show_seekbor.setVisibility(View.VISIBLE);
                        seek();
                        sp.putString(getApplicationContext(), "set_decimal", "");
                        sp.putInt(setting.this, "progress_val", 0);

                    } else
                    {
                        sp.putInt(getApplicationContext(), "Check", 1);
                        show_seekbor.setVisibility(View.GONE);
                        sp.putInt(setting.this, "progress_val", 0);
                        sp.putString(getApplicationContext(), "set_decimal", "default_decimal");
                    }
                }
            }
        });


        checkBox_comma.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Turning the comma option off also resets "radio_btn" to 0, so re-enabling it
                // selects the comma2 button in radio().
                if (isChecked)
                {
                    sp.putInt(getApplicationContext(), "comma", 0);
                    show_comma.setVisibility(View.VISIBLE);
                    radio();

                } else
                {
                    sp.putInt(getApplicationContext(), "radio_btn", 0);
                    sp.putInt(getApplicationContext(), "comma", 1);
                    show_comma.setVisibility(View.GONE);

                }
            }
        });


        vibration_check_txt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked)
                {
                    // The int drives this screen's restore, while the "vibrate" string holds
                    // "vibrate" when on and is empty when off.
                    sp.putInt(getApplicationContext(), "toggle_btn", 1);
                    sp.putString(getApplicationContext(), "vibrate", "vibrate");
                } else if (!isChecked)
                {
                    sp.putInt(getApplicationContext(), "toggle_btn", 0);
                    sp.putString(getApplicationContext(), "vibrate", "");
                }
            }
        });


        radioGroup_comma.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Each case stores a code and paints the chosen button white and the other two
                // black; "none" uses 3, and radio() reads the same three codes.
                switch (checkedId)
                {
                    case R.id.comma2:
                        sp.putInt(getApplicationContext(), "radio_btn", 0);
                        comma2_radioButton.setTextColor(Color.WHITE);
                        comma3_radioButton.setTextColor(Color.BLACK);
                        none_radioButton.setTextColor(Color.BLACK);
                        break;

                    case R.id.comma3:

                        sp.putInt(getApplicationContext(), "radio_btn", 1);
                        comma2_radioButton.setTextColor(Color.BLACK);
                        comma3_radioButton.setTextColor(Color.WHITE);
                        none_radioButton.setTextColor(Color.BLACK);
                        break;

                    case R.id.none:
                        sp.putInt(getApplicationContext(), "radio_btn", 3);
                        comma2_radioButton.setTextColor(Color.BLACK);
                        comma3_radioButton.setTextColor(Color.BLACK);
                        none_radioButton.setTextColor(Color.WHITE);
                        break;

                }

            }
        });


    }


    /**
     * Maps the bar's 0..4 range to displayed values 6..10 and persists each move; it is called
     * again each time the decimal box is ticked.
     */
    public void seek()
    {
        seekBar1.setProgress(sp.getInt(setting.this, "progress_val"));
        seekBar1.setMax(4);

        // Addition runs before the string concatenation, so a stored 2 displays "8" and not "62".
        textView.setText(6 + sp.getInt(setting.this, "progress_val") + "");
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // The fromUser flag is ignored, so programmatic changes are stored too.
                sp.putInt(setting.this, "progress_val", progress);
                textView.setText(6 + progress + "");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
    }

    /**
     * Rebuilds the check state and text colours from "radio_btn"; a value other than 0, 1 or 3
     * leaves the group untouched.
     */
    public void radio()
    {

        if (sp.getInt(getApplicationContext(), "radio_btn") == 0)
        {
            comma2_radioButton.setChecked(true);
            none_radioButton.setChecked(false);
            comma3_radioButton.setChecked(false);
            comma2_radioButton.setTextColor(Color.WHITE);
            comma3_radioButton.setTextColor(Color.BLACK);
            none_radioButton.setTextColor(Color.BLACK);
        } else if (sp.getInt(getApplicationContext(), "radio_btn") == 1)
        {
            comma3_radioButton.setChecked(true);
            comma2_radioButton.setChecked(false);
            none_radioButton.setChecked(false);
            comma2_radioButton.setTextColor(Color.BLACK);
            comma3_radioButton.setTextColor(Color.WHITE);
            none_radioButton.setTextColor(Color.BLACK);
        } else if (sp.getInt(getApplicationContext(), "radio_btn") == 3)
        {
            none_radioButton.setChecked(true);
            comma2_radioButton.setChecked(false);
            comma3_radioButton.setChecked(false);
            comma2_radioButton.setTextColor(Color.BLACK);
            comma3_radioButton.setTextColor(Color.BLACK);
            none_radioButton.setTextColor(Color.WHITE);
        }

    }

    

    /**
     * Binds each field to its view in activity_setting; the lookups succeed only after
     * setContentView.
     */
    public void set_variable()
    {
        show_seekbor = (RelativeLayout) findViewById(R.id.show_seekbor);
        decimal_check_txt = (CheckBox) findViewById(R.id.decimal_check_txt);
        seekBar1 = (SeekBar) findViewById(R.id.decimal_seekbar);
        textView = (TextView) findViewById(R.id.txt_seekbar);
        vibration_check_txt = (CheckBox) findViewById(R.id.vibration_check_txt);
        show_comma = (RelativeLayout) findViewById(R.id.show_comma);
        checkBox_comma = (CheckBox) findViewById(R.id.comma_check_txt);
        comma2_radioButton = (RadioButton) findViewById(R.id.comma2);
        comma3_radioButton = (RadioButton) findViewById(R.id.comma3);
        none_radioButton = (RadioButton) findViewById(R.id.none);
        radioGroup_comma = (RadioGroup) findViewById(R.id.radio_group_comma);

    }

}
