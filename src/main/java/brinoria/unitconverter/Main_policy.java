package brinoria.unitconverter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the privacy policy page in a WebView. The progress bar is hidden once the page reports
 * 100 percent, and long presses on the page are consumed.
 */
public class Main_policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_policy);

        final ProgressBar progressbar = (ProgressBar) findViewById(R.id.progressBar);
        WebView web = (WebView) findViewById(R.id.webb);
        web.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        web.loadUrl("https://www.unitapp.example/privacy.php");
        web.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
    }
}
