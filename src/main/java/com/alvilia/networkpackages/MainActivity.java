/*
 * Home screen that sets up push notifications and two ad SDKs, then routes the user to the other
 * screens and to a few dialogs. onCreate must run setContentView, then initViews, before any
 * listener is attached, because each listener dereferences the view fields that initViews fills.
 * The interstitialAd field is shared: onCreate creates it, the SDK callback loads it, and each
 * card click shows it when ready. onDestroy releases it. The navigation drawer offers a tax
 * calculator, dialogs that dial a USSD code or prefill an SMS, share and store links, and the same
 * exit confirmation that the back button opens.
 */
package com.alvilia.networkpackages;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.onesignal.OneSignal;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * Operator cards, filled by initViews; onCreate attaches a click listener to each, so
     * initViews must run before that or setOnClickListener throws NullPointerException.
     */
    CardView simJazzCard;

    CardView simUfoneCard;

    CardView simTelenorCard;

    CardView simZongCard;

    CardView ptclButton;
    CardView jazzCashButton;

    CardView ucButton;

    /**
     * Used by the drawer toggle and closed after any drawer item is chosen; onBackPressed looks
     * the drawer up again by id rather than reading this field.
     */
    private DrawerLayout drawerLayout;

    NavigationView navigationView;
    /**
     * Created in onCreate and consulted by onOptionsItemSelected so the action bar home button
     * opens and closes the drawer.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned only inside the SDK initialization callback, so it is null until that callback has
     * run.
     */
    private MoPubView bannerAd;
    /**
     * Created in onCreate and loaded in the SDK callback; click handlers test isReady before show,
     * so a click before loading finishes simply opens the screen with no ad.
     */
    private MoPubInterstitial interstitialAd;


    /**
     * Calculator dialog. It shows the amount typed plus 13%; for example, 100 becomes
     * 112.99999999999999 through double arithmetic.
     */
    private void showCalculatorDialog() {
        /** set up dialog */
        @SuppressLint("InflateParams") final android.app.AlertDialog.Builder calculatorDialog = new android.app.AlertDialog.Builder(MainActivity.this);
        // Inflated with a null parent because the AlertDialog supplies its own container, which is
        // why the InflateParams lint check is suppressed.
        final View calBox = getLayoutInflater().inflate(R.layout.tex_calculator, null);
        calculatorDialog.setView(calBox);
        calculatorDialog.setTitle("EasyLoad Calculator");
        // The icon is only set on API 21 and above; older devices get the dialog without an icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            calculatorDialog.setIcon(ContextCompat.getDrawable(MainActivity.this,
                    R.drawable.ic_money));
        }

        EditText loadMoney = calBox.findViewById(R.id.load_money);
        TextView balanceReq = calBox.findViewById(R.id.balance_req);

        // Recomputes the required balance on every edit, so the result always matches the current
        // field text.
        loadMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field skips parsing and resets the result to "0" with the hint shown
                // again.
                if (s.length() == 0) {
                    loadMoney.setHint("Enter Package Amount");
                    balanceReq.setText("0");
                } else {
                    // Input that is not a number, such as "." alone, shows "0" as well.
                    try {
                        // Reads the field itself rather than s; both hold the same text. For "2"
                        // this gives 2.26. Double.toString switches to E notation for results of
                        // 10,000,000 or more.
                        double amount = Double.parseDouble(loadMoney.getText().toString()) * 1.13;
                        String cal = Double.toString(amount);
                        balanceReq.setText(cal);
                    } catch (NumberFormatException e) {
                        balanceReq.setText("0");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        calculatorDialog.setNegativeButton("Close !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        /* finish setup and display alert dialog */
        AlertDialog alert = calculatorDialog.create();
        alert.show();
        // getButton only returns the button after show() has built the dialog, so the colour must
        // be set after show, not on the builder.
        alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
    }

    private void showPtaRegistrationDialog() {
        AlertDialog.Builder ptaDialog = new AlertDialog.Builder(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ptaDialog.setIcon(ContextCompat.getDrawable(this,
                    R.drawable.ic_pta));
        }

        ptaDialog.setTitle("Mobile Registeraion !");
        // With cancelable false, back and outside taps do nothing; the user must pick Dial or
        // Cancel.
        ptaDialog.setCancelable(false);
        ptaDialog.setMessage("PTA has now introduced mobile registration service via *8484# code");
        ptaDialog.setPositiveButton("Dail", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ussdCode = "*8484#";
                // '#' is percent-encoded because an unencoded '#' in a tel: URI is read
                // as a fragment and dropped from the number.
                ussdCode = ussdCode.replace("*", Uri.encode("*"));
                ussdCode = ussdCode.replace("#", Uri.encode("#"));
                // ACTION_DIAL only fills in the dialer, so the user still presses call and no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                startActivity(intent);
            }
        });
        ptaDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = ptaDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
    }

    private void showMobileVerificationDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View rc = getLayoutInflater().inflate(R.layout.balance_recharge, null);
        alertDialog.setView(rc);
        alertDialog.setTitle("Mobile Verification");

        // Reuses the recharge layout for IMEI entry, so the hint is replaced here.
        final EditText editText = rc.findViewById(R.id.edit_card);
        editText.setHint("Enter IMEI Number");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_pta));
        }

        final TextView textView = rc.findViewById(R.id.count_text);
        // Starts at "0/15" to match the empty field before the watcher first fires.
        textView.setText("0/15");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count against 15; for example, typing "12345" shows
                // "5/15".
                String codeLength = editText.getText().toString();
                int length = codeLength.length();
                String text = Integer.toString(length) + "/15";
                textView.setText(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        TextView note = rc.findViewById(R.id.verify_note);
        note.setTextColor(Color.parseColor("#89060b"));
        // The note is made visible and filled in here so the instructions appear under the field
        // in this dialog.
        note.setVisibility(View.VISIBLE);
        note.setText("* Dail *#06# and copy IMEI Number\n* Paste IMEI number in above field\n* Standard SMS Charges may apply");
        alertDialog.setPositiveButton("Done !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String editable = editText.getText().toString();
                String numberText = "sms:8484";
                // An sms: URI with an sms_body extra opens the messaging app with the number and
                // text prefilled rather than sending directly.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(numberText));
                intent.putExtra("sms_body", editable);
                // Only an empty field is refused with a toast; any other text is passed on as the
                // message body unchanged.
                if (editable.length() > 0) {
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, "Enter Correct IMEI !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        android.app.AlertDialog dialog = alertDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        // Both button colours are applied after show for the same reason as in the other dialogs:
        // the buttons do not exist before it.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));

    }

    /**
     * Must run after setContentView, because findViewById searches the content view set there.
     */
    private void initViews() {
        simJazzCard = findViewById(R.id.simJazz);
        simUfoneCard = findViewById(R.id.simUfone);
        simTelenorCard = findViewById(R.id.simTelenor);
        simZongCard = findViewById(R.id.simZong);

        ptclButton = findViewById(R.id.ptcl_btn);
        jazzCashButton = findViewById(R.id.jazzcash_btn);
        ucButton = findViewById(R.id.uc_btn);

        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.navigation_menu);
    }

    /**
     * The callback assigns and loads the banner and then calls load on interstitialAd, which
     * onCreate assigns right after starting the SDK initialization.
     */
    private SdkInitializationListener createSdkInitializationListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // The mopub sdk is initialized so we should try to load the ad
                bannerAd = findViewById(R.id.adview);
                bannerAd.setAdUnitId(getString(R.string.mopub_banner));
                bannerAd.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                bannerAd.loadAd();
                interstitialAd.load();

            }
        };
    }

    private void openPlayStore() {
        // The link is built from the running package name, so it points at whichever application
        // id this build installs under.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

    }

    private void showExitDialog() {
        // Positive "Close" keeps the app open and negative "Exit" leaves; the neutral button opens
        // the store page.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Exit ?");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher));
        }
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Do you really want to Exit ?");
        alertDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Calls the superclass back handling directly, because calling this class's
                // onBackPressed would just open this dialog again.
                MainActivity.super.onBackPressed();
            }
        });

        alertDialog.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPlayStore();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.zongDark));
    }

    /**
     * The first back press closes an open drawer; only when the drawer is closed does back show
     * the exit confirmation.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // OneSignal shows notifications as system notifications even while the app is in the
        // foreground, and unsubscribes the device when notifications are turned off.
        OneSignal.Builder init = OneSignal.startInit(this);
        init.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        init.unsubscribeWhenNotificationsAreDisabled(true);
        init.init();


        AudienceNetworkAds.initialize(this);
        // MoPub is initialized with the banner ad unit id; the listener from
        // createSdkInitializationListener loads both ads once it finishes.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getString(R.string.mopub_banner)).build(),
                createSdkInitializationListener());

        interstitialAd = new MoPubInterstitial(this, getString(R.string.mopub_full));
        initViews();

        // Each card starts its screen and then shows the interstitial only if one has finished
        // loading.
        simJazzCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jazzIntent = new Intent(MainActivity.this, Mobilink.class);
                startActivity(jazzIntent);
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        simUfoneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ufoneIntent = new Intent(MainActivity.this, Ufone.class);
                startActivity(ufoneIntent);

                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        simTelenorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent telenorIntent = new Intent(MainActivity.this, Telenor.class);
                startActivity(telenorIntent);
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        simZongCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent zongIntent = new Intent(MainActivity.this, Zong.class);
                startActivity(zongIntent);
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        ptclButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ptclIntent = new Intent(MainActivity.this, Ptcl.class);
                startActivity(ptclIntent);
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        jazzCashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jazzCash = new Intent(MainActivity.this, JazzCash.class);
                startActivity(jazzCash);
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        // Opens a custom rating dialog that cannot be cancelled, so tapping the store text is the
        // only way to close it.
        ucButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog rDialog = new Dialog(MainActivity.this);
                rDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rDialog.setContentView(R.layout.rating_box);
                rDialog.setCancelable(false);
                final TextView downNow = rDialog.findViewById(R.id.playStore);
                downNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starting the activity throws when no app can handle the link; the catch
                        // turns that into a toast instead of a crash.
                        try {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.addCategory(Intent.CATEGORY_BROWSABLE);
                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.networkpackages"));
                            startActivity(i);
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Error, No network available", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after either outcome, so the dialog always closes on tap.
                        rDialog.cancel();
                    }
                });
                rDialog.show();
            }
        });

        // Both accessibility description strings are the app name; syncState makes the toggle icon
        // match the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // requireNonNull throws if the theme provides no action bar, rather than failing later
        // inside the call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The header is inflated at runtime so its background and image can be set in code.
        @SuppressLint("InflateParams") View view = navigationView.inflateHeaderView(R.layout.header);
        view.setBackgroundColor(Color.parseColor("#0a3788"));
        ImageView headerTitle = view.findViewById(R.id.header_title);
        headerTitle.setImageResource(R.drawable.header_network);
        headerTitle.setBackgroundColor(Color.parseColor("#08275f"));

        /* Navigation Drawer menu items click event */
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // The lint suppression covers switching on resource ids, which are not constants in
            // library modules.
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_calc:
                        showCalculatorDialog();
                        break;

                    case R.id.nav_pta:
                        showPtaRegistrationDialog();
                        break;

                    case R.id.nav_pta_verify:
                        showMobileVerificationDialog();
                        break;

                    case R.id.nav_rate:
                        openPlayStore();
                        break;

                    case R.id.nav_share:
                        /** Share our app */
                        final String appName = getString(R.string.app_name);
                        String shareMessage = appName +
                                "\nhttp://play.google.com/store/apps/details?id=" +
                                getApplicationContext().getPackageName();
                        Intent shareTools = new Intent(Intent.ACTION_SEND);
                        shareTools.setType("text/plain");
                        // With this flag, the share target's activity is cleared from the task
                        // when the task is reset.
                        shareTools.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        shareTools.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareTools, "Share to Friends!"));
                        break;

                    case R.id.nav_more:
                        Intent moreIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                        startActivity(moreIntent);
                        break;

                    case R.id.nav_exit:
                        showExitDialog();
                        break;
                }


                /* close drawer on item select */
                drawerLayout.closeDrawer(GravityCompat.START);
                // Returning true marks the item as handled and shows it as selected in the drawer.
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // the banner only exists once the ad SDK has finished initializing
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // No null check is needed here, since onCreate always creates interstitialAd before any
        // destroy.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button and returns true when it did; other items go to the
        // superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
