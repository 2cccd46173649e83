/*
 * Serves as the home screen for one mobile network: it offers package lists and dials USSD codes
 * or phone numbers. onCreate loads the layout, binds and styles the views, and starts a banner ad.
 * It wires four buttons and a text link to open Packages with a category key, a title and the
 * theme color. It also builds a navigation drawer whose items either dial a code straight away or
 * open one of four dialogs. Every code containing '*' or '#' is percent-encoded into a tel: URI
 * and sent with ACTION_DIAL. The views must be bound before they are styled or given listeners, so
 * onCreate's order of calls matters.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mopub.mobileads.MoPubView;

import java.util.Objects;

public class Mobilink extends AppCompatActivity
{
    /**
     * Assigned only by bindViews, so these stay null until onCreate has called it.
     */
    Button smsPkgsButton, netPkgsButton, callPkgsButton, extraPkgsButton;
    TextView locationText;
    /**
     * Hex color digits without a leading '#'. They are passed as the "color" extra to Packages and
     * parsed locally after a '#' is prepended.
     */
    String themeColor = "89060b";
    /**
     * Created in onCreate; onOptionsItemSelected dereferences it, so menu handling depends on
     * onCreate having run.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Banner loaded in onCreate and released in onDestroy.
     */
    private MoPubView adView;

    /**
     * Builds a three-button dialog: Proceed and Un-Sub each dial their own code, and Cancel closes
     * it. Because setCancelable(false), back or an outside tap does not dismiss it, so a button is
     * the only way out.
     */
    private void showAdvanceDialog()
    {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        dialogBuilder.setTitle("Jazz Advance");
        // The icon is set only on API 21 and above; older devices show the title without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_jazz));
        }
        dialogBuilder.setMessage("Advance Balance Rs. 15\nService Charges Rs. 4.60 +Tax");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Dialled as a tel: URI, so '#' is percent-encoded first. A raw '#' would
                // start the URI fragment and cut the code short; "*112#" becomes "*112%23".
                String ussdCode = "*112#";
                // Uri.encode leaves '*' as it is.
                ussdCode = ussdCode.replace("*", Uri.encode("*"));
                ussdCode = ussdCode.replace("#", Uri.encode("#"));
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed and the user must press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                startActivity(intent);
            }
        });
        dialogBuilder.setNegativeButton("Un-Sub", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Same encoding as Proceed: "*112*4#" reaches the dialer as tel:*112*4%23.
                String ussdCode = "*112*4#";
                ussdCode = ussdCode.replace("*", Uri.encode("*"));
                ussdCode = ussdCode.replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                startActivity(intent);
            }
        });
        dialogBuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        // getButton returns the buttons only once the dialog is shown, so the recoloring must
        // follow show(). The neutral Cancel button keeps its default color.
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    /**
     * Unlike the other dialogs, this one uses the framework AlertDialog and stays cancelable. Both
     * call buttons dial digit-only numbers, so they skip the encoding step.
     */
    private void showHelplineDialog()
    {
        AlertDialog.Builder helpLineDialog = new AlertDialog.Builder(this);
        helpLineDialog.setTitle("Jazz Helpline");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helpLineDialog.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_jazz));
        }
        helpLineDialog.setMessage("Kindly select any suitable method");
        helpLineDialog.setPositiveButton("Helpline", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:111"));
                startActivity(intent);
            }
        });
        helpLineDialog.setNeutralButton("Direct Call", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:111300300"));
                startActivity(intent);
            }
        });
        helpLineDialog.setNegativeButton("Email", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                String mail = "customercare@jazz.com.pk";
                // ACTION_SENDTO with a mailto: URI limits the handlers to apps that send email;
                // Uri.fromParts builds that URI from the scheme and the address.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail, null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "Hello");
                // The chooser is shown on every tap, even when one email app is set as the
                // default.
                startActivity(Intent.createChooser(intent, "Select Email Application"));
            }
        });
        AlertDialog alertDialog = helpLineDialog.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.zongDark));
    }

    /**
     * Gives all four buttons the same drawable and sets the link text from a string resource. It
     * dereferences the bound views, so it must run after bindViews.
     */
    private void applyJazzStyle(){
        callPkgsButton.setBackgroundResource(R.drawable.button_jazz);
        smsPkgsButton.setBackgroundResource(R.drawable.button_jazz);
        netPkgsButton.setBackgroundResource(R.drawable.button_jazz);
        extraPkgsButton.setBackgroundResource(R.drawable.button_jazz);
        locationText.setText(getString(R.string.location_based_offers));
    }

    /**
     * Looks views up in the activity_network layout, so it is valid only after setContentView. Any
     * id missing from that layout leaves its field null.
     */
    private void bindViews(){
        callPkgsButton = findViewById(R.id.call_pkgs);
        smsPkgsButton = findViewById(R.id.sms_pkgs);
        netPkgsButton = findViewById(R.id.net_pkgs);
        extraPkgsButton = findViewById(R.id.extra_pkgs);
        locationText = findViewById(R.id.loc_pkgs);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_layout);
    }

    /**
     * Shared by three drawer items (minutes, SMS, internet), which all dial this one code.
     */
    private void dialJazzCheck(){
        String ussdCode = "*110#";
        ussdCode = ussdCode.replace("*", Uri.encode("*"));
        ussdCode = ussdCode.replace("#", Uri.encode("#"));
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + ussdCode));
        startActivity(intent);
    }

    /**
     * Inflates a custom layout holding an entry field and a live character counter. Done builds
     * "*123*<card>#" from the entry; for example, entering 12345678901234 dials
     * tel:*123*12345678901234%23.
     */
    private void showCardRechargeDialog()
    {
        androidx.appcompat.app.AlertDialog.Builder cardRechargeDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        // The parent is null because the dialog supplies the container when setView attaches the
        // view.
        View view = getLayoutInflater().inflate(R.layout.balance_recharge, null);
        cardRechargeDialog.setView(view);
        // Declared final so the anonymous listeners below can capture it.
        final EditText rechargeCard = view.findViewById(R.id.edit_card);
        cardRechargeDialog.setTitle("Card Recharge");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardRechargeDialog.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_jazz));
        }
        // Text Count
        final TextView countText = view.findViewById(R.id.count_text);
        rechargeCard.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Reads the whole field rather than the callback arguments and shows its length
                // over 14. For example, 9 characters shows "9/14"; input is not capped at 14.
                int length = rechargeCard.getText().toString().length();
                countText.setText(length + "/14");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        cardRechargeDialog.setPositiveButton("Done !", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                String cardRecharge = rechargeCard.getText().toString();
                String ussdCode = "*123*" + cardRecharge + "#";
                ussdCode = ussdCode.replace("*", Uri.encode("*"));
                ussdCode = ussdCode.replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                // Only emptiness is checked, so any non-empty entry is dialed whatever its length.
                // The dialog is dismissed after the click in either case, so an empty entry means
                // reopening it from the drawer.
                if (cardRecharge.length() > 0)
                    startActivity(intent);
                else
                    Toast.makeText(Mobilink.this, "Enter 14 digit code...", Toast.LENGTH_SHORT).show();
            }
        });
        cardRechargeDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = cardRechargeDialog.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    /**
     * Non-cancelable dialog with number and amount fields, a note tinted with themeColor and a
     * counter on the number field. Done builds "*100*<number>*<amount>#"; a number N and an amount
     * of 50 reach the dialer as tel:*100*N*50%23.
     */
    private void showBalanceShareDialog()
    {
        androidx.appcompat.app.AlertDialog.Builder balanceShareDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.balance_share, null);
        balanceShareDialog.setView(view);
        balanceShareDialog.setTitle("Balance Share");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            balanceShareDialog.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_jazz));
        balanceShareDialog.setCancelable(false);
        final EditText numberEdit = view.findViewById(R.id.edit_number);
        numberEdit.setHint("03XXxxxxxxx (Enter Mobile Number)");
        final EditText amountEdit = view.findViewById(R.id.edit_amount);
        amountEdit.setHint("Rs: 15-500 (Enter Amount)");
        TextView shareNote = view.findViewById(R.id.share_note);
        // Prepending '#' gives the "#RRGGBB" form that Color.parseColor accepts; without it,
        // parseColor throws IllegalArgumentException.
        shareNote.setTextColor(Color.parseColor("#"+themeColor));
        shareNote.setText("* After Send, Reply with 1 to Confirm\n* Charges: Rs. 5.50 per transaction");
        // Text Count
        final TextView countText = view.findViewById(R.id.count_text2);
        // Starts from a string resource; the first edit to the number replaces it with
        // "length/11".
        countText.setText(getString(R.string.jazz_share_max));
        numberEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Counts only the number field; edits to the amount do not change the counter.
                int length = numberEdit.getText().toString().length();
                countText.setText(length + "/11");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        balanceShareDialog.setPositiveButton("Done !", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                String number = numberEdit.getText().toString();
                String amount = amountEdit.getText().toString();
                String ussdCode = "*100*" + number + "*" + amount + "#";
                ussdCode = ussdCode.replace("*", Uri.encode("*"));
                ussdCode = ussdCode.replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                // The number is checked first and then the amount, each only for emptiness. Each
                // failure shows its own toast and nothing is dialed.
                if (number.length() > 0) {
                    if (amount.length() > 0)
                        startActivity(intent);
                    else
                        Toast.makeText(Mobilink.this, "No Amount Set...", Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(Mobilink.this, "Enter Proper Phone Number...", Toast.LENGTH_SHORT).show();
            }
        });
        balanceShareDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = balanceShareDialog.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    /**
     * Back first closes an open drawer. Only when the drawer is closed does it fall through to the
     * default behavior, which finishes the activity.
     */
    @Override
    public void onBackPressed()
    {
        // Looks the view up again instead of using drawerLayout; both refer to the same
        // R.id.drawer_layout view.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        // Must come right after setContentView: applyJazzStyle, the listeners and the drawer setup
        // below all use the fields it fills.
        bindViews();
        applyJazzStyle();
        ImageView networkPic = findViewById(R.id.network_pic);
        networkPic.setImageResource(R.drawable.main_jazz);

        // MoPub Banner
        adView = findViewById(R.id.adview1);
        // The ad unit id comes from a string resource, and the size is fixed at a 50-height banner
        // before loadAd starts the request.
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();

        // Each package button starts Packages with three extras: a category key used as both the
        // extra's name and its value, a screen title, and themeColor under "color".
        callPkgsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(v.getContext(), Packages.class);
                i.putExtra("jazz_calls", "jazz_calls");
                i.putExtra("tool_name", "Jazz Call Packages");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });
        smsPkgsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(v.getContext(), Packages.class);
                i.putExtra("jazz_sms", "jazz_sms");
                i.putExtra("tool_name", "Jazz SMS Packages");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });
        netPkgsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(v.getContext(),Packages.class);
                i.putExtra("jazz_net", "jazz_net");
                i.putExtra("tool_name", "Jazz Internet Packages");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });
        locationText.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(v.getContext(), Packages.class);
                i.putExtra("jazz_lbo", "jazz_lbo");
                i.putExtra("tool_name", "Location Based Offers");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });
        extraPkgsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(v.getContext(),Packages.class);
                i.putExtra("jazz_ext", "jazz_ext");
                i.putExtra("tool_name", "Extra Offers");
                i.putExtra("color", themeColor);
                startActivity(i);
            }
        });

        // Navs Tools
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Throws NullPointerException if the theme provides no support action bar, instead of
        // failing later on a null call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The drawer, its header and the header image are colored from resources here, not from
        // themeColor.
        navigationView.setBackgroundColor(getResources().getColor(R.color.mobilink));
        // inflateHeaderView adds a new header on each call; it is called once per onCreate, so one
        // header results.
        View header = navigationView.inflateHeaderView(R.layout.header);
        header.setBackgroundColor(getResources().getColor(R.color.mobilink));
        ImageView headerImage = header.findViewById(R.id.header_title);
        headerImage.setImageResource(R.drawable.header_jazz);
        headerImage.setBackgroundColor(getResources().getColor(R.color.mobilinkDark));
        // Each drawer item either dials a code directly or opens a dialog.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            @SuppressLint("NonConstantResourceId")
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                String ussdCode;
                Intent intent;
                // An id with no case here does nothing, but the drawer still closes below.
                switch (item.getItemId()) {
                    case R.id.nav_minutes:
                    case R.id.nav_sms:
                    case R.id.nav_internet:
                        dialJazzCheck();
                        break;

                    case R.id.nav_balance:
                        ussdCode = "*111#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    case R.id.nav_advance:
                        showAdvanceDialog();
                        break;

                    case R.id.nav_recharge:
                        showCardRechargeDialog();
                        break;

                    case R.id.nav_share:
                        showBalanceShareDialog();
                        break;

                    case R.id.nav_sim_number:
                        ussdCode = "*99#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    case R.id.help_line:
                        showHelplineDialog();
                        break;
                }
                // Runs for every selection, including those that open a dialog, so the drawer is
                // closed when the dialog appears. Returning true marks the item as handled.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back_button, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down, pairing with the loadAd call in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action_back item finishes the activity, and the drawer toggle is still consulted
        // afterwards.
        int itemId = item.getItemId();
        if (itemId == R.id.action_back)
            finish();
        if (drawerToggle.onOptionsItemSelected(item))
            return true;

        // Both branches return true, so no item reaches the superclass handler.
        return true;
    }
}
