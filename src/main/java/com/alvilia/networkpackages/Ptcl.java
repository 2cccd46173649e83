/*
 * Menu screen with three buttons, each opening Packages for one category and passing a category
 * key, a toolbar title and a fixed color code. findButtons must run before applyButtonBackground
 * and before the listeners are set, because both use the button fields it fills. A banner ad is
 * loaded in onCreate and destroyed in onDestroy.
 */
package com.alvilia.networkpackages;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubView;

import java.util.Objects;

public class Ptcl extends AppCompatActivity {
    Button callButton,netButton, tvButton;
    /**
     * Fixed color passed to Packages as the "color" extra, written as hex digits without '#', in
     * the same form PackageDetail parses.
     */
    String colorCode = "019120";
    private MoPubView adView;
    private void applyButtonBackground() {
        callButton.setBackgroundResource(R.drawable.button_ptcl);
        netButton.setBackgroundResource(R.drawable.button_ptcl);
        tvButton.setBackgroundResource(R.drawable.button_ptcl);
    }

    private void findButtons() {
        callButton = findViewById(R.id.ptcl_call);
        netButton = findViewById(R.id.ptcl_net);
        tvButton = findViewById(R.id.tv_pcgks);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptcl);
        // requireNonNull fails at once if the theme gives no action bar; the next line then reuses
        // the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Mopub Ad
        adView = findViewById(R.id.adview3);
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();

        findButtons();
        applyButtonBackground();
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Packages.class);
                // Each button sends its own key with the same string as its value, plus the
                // tool_name and color keys that all three buttons send.
                intent.putExtra("ptcl_calls","ptcl_calls");
                intent.putExtra("tool_name","Telephone Packages");
                intent.putExtra("color",colorCode);
                startActivity(intent);
            }
        });

        netButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("ptcl_net","ptcl_net");
                intent.putExtra("tool_name","Internet Packages");
                intent.putExtra("color",colorCode);
                startActivity(intent);
            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("tv_ext","tv_ext");
                intent.putExtra("tool_name","Smart TV Packages");
                intent.putExtra("color",colorCode);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes this screen and returns to the one below it.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner together with the activity.
        adView.destroy();
        super.onDestroy();
    }
}
