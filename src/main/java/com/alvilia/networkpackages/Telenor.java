/*
 * Builds one screen with four buttons that open the Packages activity, a navigation drawer whose
 * items dial fixed codes or open dialogs, and a banner ad. onCreate inflates the layout, binds and
 * styles the views, loads the ad and installs all the click listeners, and every later action
 * starts from those listeners. Each dialled code is wrapped as a "tel:" URI with '#'
 * percent-encoded and sent with ACTION_DIAL, which opens the dialer prefilled instead of placing
 * the call. The recharge and balance share dialogs read their EditText fields only when their
 * confirm button is clicked. The ad view created in onCreate is released in onDestroy.
 */
package com.alvilia.networkpackages;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mopub.mobileads.MoPubView;

import java.util.Objects;

public class Telenor extends androidx.appcompat.app.AppCompatActivity {
    /**
     * These stay null until bindViews runs in onCreate. setButtonBackgrounds and the listener
     * setup both dereference them, so both must come after it.
     */
    Button callPkgsButton, smsPkgsButton, netPkgsButton, extraPkgsButton;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Created in onCreate once drawerLayout is bound. onOptionsItemSelected forwards menu clicks
     * to it so the home button can open and close the drawer.
     */
    private androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned and loaded in onCreate. onDestroy calls destroy on it before the activity itself is
     * torn down.
     */
    private MoPubView adView;
    /**
     * Six hex digits with no leading '#'. It is only passed on, as the "color" extra of each
     * Packages intent built in onCreate.
     */
    String themeColor = "008cce";

    /**
     * Shows a three-button contact dialog built with the framework AlertDialog, while the other
     * dialogs use the AppCompat one. Two buttons prefill the dialer with different numbers, and
     * the third opens an email chooser.
     */
    private void showHelplineDialog() {

        // Create the object of AlertDialog Builder class
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Telenor Helpline");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_telenor));

        // Set the message show for the Alert time
        builder.setMessage("Kindly select any suitable method");

        // The positive and neutral buttons both use ACTION_DIAL, so the number is only shown in
        // the dialer and no call permission is needed.
        builder.setPositiveButton("Helpline", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:345"));
                startActivity(intent);
            }
        });

        builder.setNeutralButton("Direct Call", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:042111345100"));
                startActivity(intent);
            }
        });



        // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The chooser lets the
        // user pick one each time, with an empty subject and a short body prefilled.
        builder.setNegativeButton("Email", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "telenor345@telenor.com.pk", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "Hello");
                startActivity(Intent.createChooser(intent, "Select Email Application"));
            }
        });

        // getButton returns null until the dialog has been shown, so the button colours are set
        // only after show(). The neutral button keeps its default colour.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.zongDark));
    }

    /**
     * Confirmation dialog for a single fixed code. Because setCancelable(false) is set, back
     * presses and outside taps do not close it, so only its two buttons do.
     */
    private void showEmergencyLoadDialog() {
        androidx.appcompat.app.AlertDialog.Builder emergencyBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        emergencyBuilder.setTitle("Emergency Load");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            emergencyBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_telenor));
        emergencyBuilder.setMessage("Advance Balance Rs.20\nService Charges=Rs. 5");
        emergencyBuilder.setCancelable(false);
        emergencyBuilder.setPositiveButton("Get Advance", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ussd = "*0#";
                // '#' must be percent-encoded or Uri.parse treats it and what follows as a
                // fragment, and the dialer loses it. "*0#" becomes "*0%23"; Uri.encode leaves '*' as
                // it is.
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));
                startActivity(intent);
            }
        });
        emergencyBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog emergencyAlert = emergencyBuilder.create();
        emergencyAlert.show();
        emergencyAlert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        emergencyAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    /**
     * All four buttons get the same drawable. This must run after bindViews, or each call throws
     * on a null field.
     */
    private void setButtonBackgrounds() {
        callPkgsButton.setBackgroundResource(R.drawable.button_telenor);
        smsPkgsButton.setBackgroundResource(R.drawable.button_telenor);
        netPkgsButton.setBackgroundResource(R.drawable.button_telenor);
        extraPkgsButton.setBackgroundResource(R.drawable.button_telenor);
    }

    /**
     * Looks up views in the layout set by setContentView, so it has to be called after that. Any
     * id missing from the layout leaves its field null.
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
     * Dialog with one field for a card code, from the inflated balance_recharge layout. The code
     * is read only when "Done !" is clicked and is placed between the fixed prefix and the
     * trailing '#'.
     */
    private void showRechargeDialog() {
        androidx.appcompat.app.AlertDialog.Builder rechargeBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View rechargeView = getLayoutInflater().inflate(R.layout.balance_recharge, null);
        rechargeBuilder.setView(rechargeView);

        final EditText cardEdit;
        cardEdit = rechargeView.findViewById(R.id.edit_card);

        rechargeBuilder.setTitle("Card Recharge");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            rechargeBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_telenor));

        final TextView countText = rechargeView.findViewById(R.id.count_text);

        // The watcher reads the whole field on each change rather than only the changed range, so
        // pasting or deleting several characters still gives the right count, for example 5
        // characters shows "5/14".
        cardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Show how many of the 14 code digits are entered
                int count = cardEdit.getText().toString().length();
                countText.setText(count + "/14");
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });


        rechargeBuilder.setPositiveButton("Done !", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For an entered code C the string becomes "*555*C#", which is encoded to
                // "*555*C%23" before dialling.
                String cardNumText = cardEdit.getText().toString();

                String ussd = "*555*" + cardNumText + "#";
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));
                // Only an empty field is rejected; any non-empty entry is dialled as typed. The
                // dialog closes in both cases, because clicking an AlertDialog button dismisses
                // it.
                if (cardNumText.length() > 0)
                    startActivity(intent);
                else {
                    Toast.makeText(Telenor.this, "Enter 14 digit code...", Toast.LENGTH_SHORT).show();
                }

            }
        });

        rechargeBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() also fires a cancel listener if one is set; none is set on this dialog.
                dialog.cancel();

            }
        });
        androidx.appcompat.app.AlertDialog alert = rechargeBuilder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    /**
     * Two-field dialog for a destination number and an amount. Like the emergency dialog it cannot
     * be cancelled by back or an outside tap. It shows a note and keeps a digit counter for the
     * number field only.
     */
    private void showBalanceShareDialog() {
        androidx.appcompat.app.AlertDialog.Builder shareBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View shareView = getLayoutInflater().inflate(R.layout.balance_share, null);
        shareBuilder.setView(shareView);
        shareBuilder.setCancelable(false);
        shareBuilder.setTitle("Balance Share");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_telenor));

        final EditText numberEdit;
        final EditText amountEdit;
        numberEdit = shareView.findViewById(R.id.edit_number);
        numberEdit.setHint("92345xxxxxxx (Enter Mobile Number)");
        amountEdit = shareView.findViewById(R.id.edit_amount);
        amountEdit.setHint("Rs: 15-200 (Enter Amount)");

        TextView shareNote = shareView.findViewById(R.id.share_note);
        shareNote.setTextColor(Color.parseColor("#008cce"));
        shareNote.setText("* After Send, Reply with 1 to Confirm\n* Charges: Rs. 5.70 per transaction");
        final TextView numberCountText = shareView.findViewById(R.id.count_text2);
        // Starts from a string resource and is replaced by the "n/12" form on the first change to
        // the number field.
        numberCountText.setText(getString(R.string.tele_share_max));

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Show how many of the 12 number digits are entered
                int count = numberEdit.getText().toString().length();
                numberCountText.setText(count + "/12");
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });


        shareBuilder.setPositiveButton("Done !", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String sharedNum = numberEdit.getText().toString();
                String sharedAmt = amountEdit.getText().toString();

                // With number N and amount 50 the dial string is "*1*1*N*50#", sent as
                // "*1*1*N*50%23". Both fields are inserted as typed, without trimming, so any '#'
                // typed into them is encoded too.
                String ussd = "*1*1*" + sharedNum + "*" + sharedAmt + "#";
                ussd = ussd.replace("*", Uri.encode("*"));
                ussd = ussd.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussd));

                // The number is checked before the amount, so with both fields empty only the
                // phone-number message appears. The range in the amount hint is not checked here.
                if (sharedNum.length() > 0) {
                    if (sharedAmt.length() > 0)
                        startActivity(intent);
                    else {
                        Toast.makeText(Telenor.this, "No Amount Set...", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(Telenor.this, "Enter Proper Phone Number...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        androidx.appcompat.app.AlertDialog alert = shareBuilder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it. The activity handles back normally only
        // when the drawer is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);

        // Order matters here: setContentView must come before bindViews, which must come before
        // setButtonBackgrounds and the listener setup below, since all of them read the bound
        // fields.
        bindViews();
        setButtonBackgrounds();

        ImageView pic = findViewById(R.id.network_pic);
        pic.setImageResource(R.drawable.main_telenor);

        View divider = findViewById(R.id.divider_view);
        divider.setBackgroundColor(getResources().getColor(R.color.telenor));

        // The unit id and size are set before loadAd so the request uses them.
        adView = findViewById(R.id.adview1);
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();

        // Each of the four buttons opens Packages with one marker extra whose key and value are
        // the same string, a screen title under "tool_name" and themeColor under "color". Apart
        // from the title, only the marker differs between them.
        callPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("tele_calls", "tele_calls");
                intent.putExtra("tool_name", "Telenor Call Packages");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });
        smsPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("tele_sms", "tele_sms");
                intent.putExtra("tool_name", "Telenor SMS Packages");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });
        netPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), Packages.class);
                i.putExtra("tele_net", "tele_net");
                i.putExtra("tool_name", "Internet Packages");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });
        extraPkgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Packages.class);
                intent.putExtra("tele_ext","tele_ext");
                intent.putExtra("tool_name", "Extra Offers");
                intent.putExtra("color", themeColor);
                startActivity(intent);
            }
        });

        // The toggle is registered as a drawer listener so its icon follows the drawer, and
        // syncState aligns it with the current state. requireNonNull throws if the theme provides
        // no action bar.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        navigationView.setBackgroundColor(getResources().getColor(R.color.telenor));
        View header = navigationView.inflateHeaderView(R.layout.header);
        header.setBackgroundColor(getResources().getColor(R.color.telenor));
        ImageView imageHead = header.findViewById(R.id.header_title);
        imageHead.setImageResource(R.drawable.header_telenor);
        imageHead.setBackgroundColor(getResources().getColor(R.color.telenorDark));

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // The suppression covers the switch on resource ids, which lint flags because such ids
            // are not compile-time constants in library modules.
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent;
                String ussd;
                // Five items dial fixed codes with the same encode-and-dial steps, four open the
                // dialogs above, and any other id does nothing but still closes the drawer.
                switch (item.getItemId())
                {
                    case R.id.nav_balance:
                        // "*444#" is dialled as "*444%23"; see the encoding note in
                        // showEmergencyLoadDialog.
                        ussd = "*444#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_minutes:
                        ussd = "*222#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_advance:
                        showEmergencyLoadDialog();
                        break;
                    case R.id.nav_internet:
                        ussd = "*999#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_sim_number:
                        ussd = "*8888#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_sms:
                        ussd = "*111#";
                        ussd = ussd.replace("*", Uri.encode("*"));
                        ussd = ussd.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussd));
                        startActivity(intent);
                        break;
                    case R.id.nav_recharge:
                        showRechargeDialog();
                        break;
                    case R.id.nav_share:
                        showBalanceShareDialog();
                        break;
                    case R.id.help_line:
                        showHelplineDialog();
                        break;
                }
                // Returning true marks the item as handled and lets the navigation view show it as
                // selected, whichever branch ran.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the back_button menu; returning true makes it visible.
        getMenuInflater().inflate(R.menu.back_button, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy, so it is released while the activity is
        // still in place.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Activate the navigation drawer toggle
        if (item.getItemId() == R.id.action_back)
            finish();
        // An action_back click finishes the activity but is still passed to the toggle here.
        // Returning true for every item means super never receives any of them.
        drawerToggle.onOptionsItemSelected(item);
        return true;
    }
}
