/*
 * Builds the Ufone carrier screen: onCreate inflates the shared network layout, bindViews looks up
 * the four list buttons and the drawer, and each button's listener passes a list key and title to
 * openPackages, which starts Packages with them plus themeColor. bindViews has to run after
 * setContentView, because findViewById only finds views of the inflated layout, and the drawer
 * lock needs drawerLayout to be bound already.
 */
package com.alvilia.networkpackages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ufone screen: its four buttons open Packages with the Ufone lists. The code holds no Ufone USSD
 * codes, so the shared layout's drawer stays locked closed.
 */
public class Ufone extends AppCompatActivity {
    Button callPkgsButton, smsPkgsButton, netPkgsButton, extraPkgsButton;
    private DrawerLayout drawerLayout;
    /**
     * Hex colour without '#', passed to Packages as the "color" extra; PackageAdapter and
     * PackageDetail match it to pick the Ufone capsule.
     */
    String themeColor = "f5a141";

    private void bindViews() {
        callPkgsButton = findViewById(R.id.call_pkgs);
        smsPkgsButton = findViewById(R.id.sms_pkgs);
        netPkgsButton = findViewById(R.id.net_pkgs);
        extraPkgsButton = findViewById(R.id.extra_pkgs);
        drawerLayout = findViewById(R.id.drawer_layout);
    }

    private void openPackages(View v, String key, String title) {
        Intent intent = new Intent(v.getContext(), Packages.class);
        // The key is both the extra's name and its value, so the chosen list shows up as whichever
        // extra is present; tapping the SMS button sends ufone_sms = "ufone_sms" with the title
        // "Ufone SMS Packages".
        intent.putExtra(key, key);
        intent.putExtra("tool_name", title);
        intent.putExtra("color", themeColor);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        bindViews();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);

        callPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPackages(v, "ufone_calls", "Ufone Call Packages");
            }
        });
        smsPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPackages(v, "ufone_sms", "Ufone SMS Packages");
            }
        });
        netPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the call and SMS lists, the internet and extra titles carry no carrier
                // name.
                openPackages(v, "ufone_net", "Internet Packages");
            }
        });
        extraPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPackages(v, "ufone_ext", "Extra Offers");
            }
        });
    }
}
