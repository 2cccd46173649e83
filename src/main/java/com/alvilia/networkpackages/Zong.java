/*
 * Drives the home screen for one mobile network. Four buttons open the Packages list with a
 * category extra, a title and the theme color. A navigation drawer either dials short USSD codes
 * or opens dialogs that lead to dialing, email or further codes. onCreate must call bindViews
 * before setButtonBackgrounds and the listener setup, since those dereference the fields it fills.
 * Every dial uses ACTION_DIAL, which pre-fills the dialer and leaves placing the call to the user.
 */
package com.alvilia.networkpackages;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mopub.mobileads.MoPubView;

import java.util.Objects;

public class Zong extends AppCompatActivity {



    // Variables
    Button callPkgsButton, smsPkgsButton, netPkgsButton, extraPkgsButton;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;
    private MoPubView adView;
    /**
     * Bare hex color without '#', which all four package buttons forward to Packages as the
     * "color" extra.
     */
    String themeColor = "7cb342";

    // Alert Dialogs
    private void showHelplineDialog() {
        // Uses the framework android.app.AlertDialog builder, unlike the other dialogs here, which
        // use the androidx one. Pressing any button closes the dialog by default, so no handler
        // dismisses it.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Zong Helpline");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_zong));
        }

        builder.setMessage("Kindly select any suitable method");

        builder.setPositiveButton("Helpline", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent helplineIntent = new Intent(Intent.ACTION_DIAL);
                helplineIntent.setData(Uri.parse("tel:310"));
                startActivity(helplineIntent);
            }
        });

        builder.setNeutralButton("Direct Call", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent directIntent = new Intent(Intent.ACTION_DIAL);
                directIntent.setData(Uri.parse("tel:051111222111"));
                startActivity(directIntent);
            }
        });

        builder.setNegativeButton("Email", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_SENDTO with a mailto URI limits the choice to email apps, and the chooser
                // asks the user to pick one every time. The subject is empty and the body is
                // "Hello".
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "customercare@zong.com.pk", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
                startActivity(Intent.createChooser(emailIntent, "Select Email Application"));

            }
        });

        android.app.AlertDialog alert = builder.create();
        alert.show();

        // The buttons are read after show() because the dialog creates them when it is first
        // shown; before that getButton returns null. The neutral Direct Call button keeps its
        // default text color.
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.mobilink));
        positiveButton.setTextColor(getResources().getColor(R.color.zongDark));
    }

    // Advance Loan
    private void showAdvanceLoanDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advance Loan");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_zong));
        }

        builder.setMessage("Advance Balance Rs.25\nService Charges Rs. 3.5 +Tax");
        // The dialog is not cancelable, so back presses and outside taps do nothing; only Get
        // Advance or Cancel closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Get Advance", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ussd = "*911#";
                // '#' must be percent-encoded because in a URI it starts a fragment and would be
                // cut from the dialed number. Uri.encode leaves '*' as it is, so "*911#" becomes
                // "*911%23".
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.mobilink));
        positiveButton.setTextColor(getResources().getColor(R.color.optcl));

    }

    /**
     * Must run after bindViews, because it dereferences the four button fields that bindViews
     * fills.
     */
    private void setButtonBackgrounds() {

        callPkgsButton.setBackgroundResource(R.drawable.button_zong);
        smsPkgsButton.setBackgroundResource(R.drawable.button_zong);
        netPkgsButton.setBackgroundResource(R.drawable.button_zong);
        extraPkgsButton.setBackgroundResource(R.drawable.button_zong);


    }

    /**
     * Reads from the layout set in onCreate, so it must run after setContentView. drawerLayout and
     * navigationView are later used for the drawer setup.
     */
    private void bindViews() {

        callPkgsButton = findViewById(R.id.call_pkgs);
        smsPkgsButton = findViewById(R.id.sms_pkgs);
        netPkgsButton = findViewById(R.id.net_pkgs);
        extraPkgsButton = findViewById(R.id.extra_pkgs);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_layout);

    }

    /**
     * Inflates a view with a code field and a live character counter. The entered code is spliced
     * into a USSD string and dialed.
     */
    private void showCardRechargeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.balance_recharge, null);


        builder.setView(view);
        final EditText cardInput = view.findViewById(R.id.edit_card);

        builder.setTitle("Card Recharge");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_zong));
        }

        final TextView countText = view.findViewById(R.id.count_text);
        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the characters of the whole field on every change, and 14 is only the
                // displayed target. For example, 9 typed digits show "9/14".
                int length = cardInput.getText().toString().length();
                countText.setText(length + "/14");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        builder.setPositiveButton("Done !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // For example, input 12345678901234 dials "*101*12345678901234%23". Empty input
                // shows a toast instead, and input of any other length is dialed.
                String recharge = cardInput.getText().toString();
                String ussd = "*101*" + recharge + "#";
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));

                if (recharge.length() > 0) {
                    startActivity(intent);
                } else
                    Toast.makeText(Zong.this, "Enter 14 digit code...", Toast.LENGTH_SHORT).show();

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() rather than dismiss(), so a cancel listener would also fire; none is
                // set on this builder.
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.mobilink));
        positiveButton.setTextColor(getResources().getColor(R.color.optcl));

    }

    /**
     * Shows step-by-step text, then Next opens the dialer with the transfer code. The app only
     * pre-fills the code; it collects no recipient or amount.
     */
    private void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note !");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_zong));
        }

        builder.setMessage("1: Dial *828#\n2: Enter Recipient Mobile Number\n3: Enter amounts to be shared\n4: Reply with 1 to confirm balance transfer");
        builder.setCancelable(true);
        builder.setPositiveButton("Next !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ussd = "*828#";
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));
                startActivity(intent);

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.mobilink));
        positiveButton.setTextColor(getResources().getColor(R.color.optcl));

    }

    /**
     * Follows the same pattern as the share dialog with a different message. Next dials "*100*1#",
     * sent as "*100*1%23".
     */
    private void showSimNumberDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note !");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_zong));
        }

        builder.setMessage("1: Dial *100*1#\n2: Enter Another mobile number for getting SMS\n3: You will receive a Zong number on the mobile number you entered");
        builder.setCancelable(true);
        builder.setPositiveButton("Next !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String ussd = "*100*1#";
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.mobilink));
        positiveButton.setTextColor(getResources().getColor(R.color.optcl));

    }

    @Override
    public void onBackPressed() {
        // Looks up the drawer again by the same id bindViews uses. A back press first closes an
        // open drawer, and only a press with the drawer closed leaves the screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since they all read from this layout.
        setContentView(R.layout.activity_network);

        bindViews();
        setButtonBackgrounds();

        ImageView mainPic = findViewById(R.id.network_pic);
        mainPic.setImageResource(R.drawable.main_zong);

        View divider = findViewById(R.id.divider_view);
        divider.setBackgroundColor(getResources().getColor(R.color.zong));

        //Ads
        adView = findViewById(R.id.adview1);
        // The unit id and size are set before loadAd so the request uses them. The view is
        // released in onDestroy.
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();


        // The four package buttons open Packages the same way. They differ only in the category
        // extra, whose key equals its value, and in the tool_name title.
        callPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("zong_calls", "zong_calls");
                intent.putExtra("tool_name", "Zong Call Packages");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });


        smsPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("zong_sms", "zong_sms");
                intent.putExtra("tool_name", "Zong SMS Packages");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });


        netPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("zong_net", "zong_net");
                intent.putExtra("tool_name", "Internet Packages");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });


        extraPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("zong_ext", "zong_ext");
                intent.putExtra("tool_name", "Extra Offers");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });

        // The toggle listens to drawer slides to animate the home icon, and syncState aligns that
        // icon with the drawer's current state. requireNonNull throws if the theme provides no
        // action bar.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        navigationView.setBackgroundColor(getResources().getColor(R.color.zong));

        // The header is inflated here and then recolored. Each call to inflateHeaderView adds
        // another header, so this must run once.
        View header = navigationView.inflateHeaderView(R.layout.header);
        header.setBackgroundColor(getResources().getColor(R.color.zong));

        ImageView headerTitle = header.findViewById(R.id.header_title);
        headerTitle.setImageResource(R.drawable.header_zong);
        headerTitle.setBackgroundColor(getResources().getColor(R.color.zongDark));

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                String ussd;
                Intent intent;
                // Each case either dials a fixed code the same way the dialogs do, with '#' sent
                // as %23, or opens one of the dialogs. An id with no case does nothing except
                // close the drawer.
                switch (id) {
                    case R.id.nav_balance:
                        ussd = "*222#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));

                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_recharge:
                        showCardRechargeDialog();
                        break;
                    case R.id.nav_minutes:
                        ussd = "*102*3#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));

                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_internet:
                        ussd = "*102*4#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));

                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_sms:
                        ussd = "*102*2#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));

                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_advance:
                        showAdvanceLoanDialog();
                        break;
                    case R.id.nav_share:
                        showShareDialog();
                        break;
                    case R.id.nav_sim_number:
                        showSimNumberDialog();
                        break;
                    case R.id.help_line:
                        showHelplineDialog();
                }

                // Runs after every item, including those that opened a dialog, so the dialog
                // appears as the drawer closes. Returning true marks the item as selected.
                drawerLayout.closeDrawer(GravityCompat.START);

                return true;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the action_back item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.back_button, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down. adView is assigned in onCreate, so
        // this relies on onCreate having reached that line.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The back item finishes the activity, and the item is still passed to the toggle
        // afterwards.
        if (id == R.id.action_back) {
            finish();
        }

        // Drawer Guide...
        drawerToggle.onOptionsItemSelected(item);
        // Returns true for every item, so the superclass never handles a menu item. The home
        // button opens and closes the drawer through drawerToggle.
        return true;
    }

}
