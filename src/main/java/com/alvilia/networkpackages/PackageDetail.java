/*
 * Shows one package's details taken from Intent extras, tints the screen with a hex color, and
 * lets the user dial codes, share the details as text, or save and share a picture of the card.
 * onCreate reads every extra into fields and views once; the dial listeners, the options menu and
 * the permission callback read those fields later. The download menu item goes through
 * requestStoragePermission, which either calls saveAndShareCard at once or asks for storage
 * permission, and onRequestPermissionsResult then calls saveAndShareCard on a grant. A banner ad
 * and an interstitial ad are loaded in onCreate and destroyed in onDestroy.
 */
package com.alvilia.networkpackages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.io.FileOutputStream;

public class PackageDetail extends AppCompatActivity {
    /**
     * Filled from Intent extras in onCreate and read again by the click listeners and
     * onOptionsItemSelected; colorCode holds hex digits with no leading '#', so each use prepends
     * '#' before Color.parseColor.
     */
    String colorCode,packageName,price,priceTax,onnetMins,offnetMins,smsMins,netMins,validity,activationCode,remainingCode,unsubCode;

    String detail;
    LinearLayout capsule;
    TextView volumeText, validityText;

    private MoPubView adView;

    /**
     * Loaded in onCreate and shown only from the activation button, once it reports ready.
     */
    private MoPubInterstitial interstitialAd;
    /**
     * Request code 1 ties this request to the check in onRequestPermissionsResult; when the
     * permission is already held, the card is saved and shared at once without a prompt.
     */
    private void requestStoragePermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (shouldProvideRationale) {

                ActivityCompat.requestPermissions(this, permissionsArray, 1);
            } else {
                ActivityCompat.requestPermissions(this, permissionsArray, 1);
            }
        } else {
            saveAndShareCard();
        }
    }

    /**
     * Draws the detail layout into a bitmap, writes it as the package name plus ".png" under
     * Pictures/Packages on external storage, then offers the file in a share chooser. Nothing is
     * shared when storage is not mounted or the write fails, and an existing file of the same name
     * is overwritten, because FileOutputStream truncates it.
     */
    public void saveAndShareCard() {
        LinearLayout screenShotLay = findViewById(R.id.detail_layout);
        // Uses the measured size, so the layout must already have been measured; a zero width or
        // height makes createBitmap throw.
        Bitmap bmpScreen = Bitmap.createBitmap(screenShotLay.getMeasuredWidth(), screenShotLay.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpScreen);
        screenShotLay.draw(canvas);

        String extStorageState = Environment.getExternalStorageState();

        String name = "";
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            File myDir = new File(Environment.getExternalStorageDirectory()
                    + "/Pictures/Packages");
            if (!myDir.exists()) {
                // mkdirs also creates a missing Pictures directory.
                myDir.mkdirs();
            }
            screenShotLay.setDrawingCacheEnabled(true);
            screenShotLay.buildDrawingCache(true);
            // The package name becomes the file name, so "Super Card" is saved as "Super
            // Card.png".
            name = "" + this.packageName + ".png";
            File file = new File(myDir + "/" + name);
            boolean saved = false;
            try {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                // The quality value 100 has no effect for PNG, which is lossless. The toast
                // appears, and the card is shared, only when compress reports success.
                if (bmpScreen.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    Toast.makeText(getApplicationContext(), "Card Saved to Gallery !",
                            Toast.LENGTH_SHORT).show();
                    saved = true;
                }
                fos.flush();
                fos.close();
            } catch (Exception exc) {
                // Any failure is only logged, so saved stays false and the failure toast below is
                // shown.
                exc.printStackTrace();
            }
            screenShotLay.destroyDrawingCache();
            // saved is false when compress fails or any step throws, so the method returns before
            // building the share intent.
            if (!saved) {
                Toast.makeText(this, "Failed to save !", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            // A content Uri from the app's FileProvider, readable by the app that is chosen.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share via"));

        } else {
            Toast.makeText(this, "Failed to save !", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Reads each extra once, binds it to its view, applies the theme color, and wires the three
     * dial buttons. colorCode must be read before any parseColor call, and a missing or malformed
     * color makes parseColor throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Leaves the toolbar title blank; the package name is shown in title_text instead.
        toolbar.setTitle(" ");

        setSupportActionBar(toolbar);


       if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The color arrives under the key "colorz", while the other extras use plain names.
        colorCode = getIntent().getStringExtra("colorz");

        //Mopub Ad
        //banner
        adView = findViewById(R.id.adview5);
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();

        //full screen ad
        interstitialAd = new MoPubInterstitial(this,getString(R.string.mopub_full));
        interstitialAd.load();


        packageName = getIntent().getStringExtra("name");
        TextView detailTitle = findViewById(R.id.title_text);
        detailTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansChinese.ttf"));
        detailTitle.setText(packageName);
        detailTitle.setTextColor(Color.parseColor("#"+colorCode));

        price = getIntent().getStringExtra("price");
        TextView detailPrice = findViewById(R.id.price1);
        detailPrice.setText(price);

        priceTax = getIntent().getStringExtra("price_tax");
        TextView detailPriceTax = findViewById(R.id.price_unit);
        detailPriceTax.setText(priceTax);

        capsule = findViewById(R.id.capsule1);


        volumeText = findViewById(R.id.volume_text);
        volumeText.setTextColor(Color.parseColor("#"+colorCode));

        onnetMins = getIntent().getStringExtra("onnet_min");
        offnetMins = getIntent().getStringExtra("offnet_min");
        smsMins = getIntent().getStringExtra("sms_min");
        netMins = getIntent().getStringExtra("net_min");

        TextView onMints = findViewById(R.id.on_mints);
        onMints.setText(onnetMins);

        TextView offMints = findViewById(R.id.off_mints);
        offMints.setText(offnetMins);

        TextView smsMints = findViewById(R.id.sms_mints);
        smsMints.setText(smsMins);

        TextView mbMints = findViewById(R.id.mb_mints);
        mbMints.setText(netMins);

        validity = getIntent().getStringExtra("validity");
        validityText = findViewById(R.id.validity1);
        validityText.setText(validity);


        activationCode = getIntent().getStringExtra("method");
        TextView detailMethod = findViewById(R.id.code1);
        detailMethod.setText(activationCode);

        detail = getIntent().getStringExtra("detail");
        TextView detailDetail = findViewById(R.id.detail1);
        detailDetail.setText(detail);

        unsubCode = getIntent().getStringExtra("unsub");
        // An empty unsubscribe code shows "Not Available"; the unsubscribe listener checks the
        // same emptiness before dialing.
        if (unsubCode.length() > 0){
            TextView detailUnsub = findViewById(R.id.code2);
            detailUnsub.setText(unsubCode);
        }else {
            TextView detailUnsub = findViewById(R.id.code2);
            detailUnsub.setText("Not Available");
        }

        remainingCode = getIntent().getStringExtra("remaining");

        ImageView detailPic = findViewById(R.id.detail_pic);
        // 0 is the fallback resource id when the extra is absent.
        detailPic.setImageResource(getIntent().getIntExtra("img_id",0));


        // Five known color codes select a matching capsule drawable for both the validity text and
        // the volume capsule; any other code keeps their layout backgrounds and only the tints
        // below apply.
        switch (colorCode){
            case "f5a141":
                validityText.setBackgroundResource(R.drawable.capsule_ufone);
                capsule.setBackgroundResource(R.drawable.capsule_ufone);
                break;
            case "008cce":
                validityText.setBackgroundResource(R.drawable.capsule_telenor);
                capsule.setBackgroundResource(R.drawable.capsule_telenor);
                break;

            case "7cb342":
                validityText.setBackgroundResource(R.drawable.capsule_zong);
                capsule.setBackgroundResource(R.drawable.capsule_zong);
                break;
            case "89060b":
                validityText.setBackgroundResource(R.drawable.capsule_jazz);
                capsule.setBackgroundResource(R.drawable.capsule_jazz);
                break;
            case "019120":
                validityText.setBackgroundResource(R.drawable.capsule_ptcl);
                capsule.setBackgroundResource(R.drawable.capsule_ptcl);
                break;
        }




        Window window = this.getWindow();
        // The status bar is tinted only on API 23 and above, while the toolbar and both
        // backgrounds are tinted on every version.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.parseColor("#"+colorCode));
        }
        toolbar.setBackgroundColor(Color.parseColor("#"+colorCode));
        findViewById(R.id.detail_main).setBackgroundColor(Color.parseColor("#"+colorCode));
        findViewById(R.id.detail_card).setBackgroundColor(Color.parseColor("#"+colorCode));


        ImageView activationBut = findViewById(R.id.activatePkg);
        activationBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code;
                // '#' is percent-encoded because '#' would otherwise start a URI fragment
                // and cut off the dial string. For example, "*123#" becomes "*123%23".
                code = activationCode.replace("*", Uri.encode("*"));
                code = code.replace("#",Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + code));
                // The intent is built even for an empty code but started only when the code is
                // non-empty; ACTION_DIAL only fills in the dialer and does not place the call.
                if (activationCode.length() > 0) {
                    startActivity(intent);
                }else {
                    Toast.makeText(PackageDetail.this, "Code not available !", Toast.LENGTH_SHORT).show();

                }
                // Shown after every activation tap, whether or not a code was dialed, as long as
                // the ad has finished loading.
                if(interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });
        ImageView remainingBut = findViewById(R.id.remainingPkg);
        remainingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code;
                // Same encoding as the activation code, so "*" and "#" reach the dialer intact;
                // this button shows no ad.
                code = remainingCode.replace("*", Uri.encode("*"));
                code = code.replace("#",Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + code));
                if (remainingCode.length() > 0) {
                    startActivity(intent);
                }else {
                    Toast.makeText(PackageDetail.this, "Code not available !", Toast.LENGTH_SHORT).show();

                }
            }
        });

        ImageView unsubBut = findViewById(R.id.unsubPkg);
        unsubBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code;
                // Same encoding and empty check as the other two buttons, for the unsubscribe
                // code.
                code = unsubCode.replace("*", Uri.encode("*"));
                code = code.replace("#",Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + code));

                if (unsubCode.length() > 0) {
                    startActivity(intent);
                }else {
                    Toast.makeText(PackageDetail.this, "Code not available !", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    /**
     * Supplies the menu items whose ids onOptionsItemSelected checks.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases both ads together with the activity.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Checks three ids independently, then passes every item on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String on,off,sms,mb;

         if (id == R.id.share_detail)
        {
            // A count of exactly "0" drops its part from the Volume line. For example, onnet "0",
            // offnet "100", sms "0" and net "500" give "Volume: , Offnet Mins= 100,, Net= 500 MB".
            if (onnetMins.equals("0")){
                on = "";
            }else {
                on = "Onnet Mins= " + onnetMins;
            }
            if (offnetMins.equals("0")){
                off = ",";
            }else {
                off = ", Offnet Mins= " + offnetMins;
            }if (smsMins.equals("0")){
                sms = ",";
            }else {
                sms = ", SMS= " + smsMins;
            }if (netMins.equals("0")){
                mb = ",";
            }else {
                mb = ", Net= " + netMins + " MB";
            }

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // Builds four lines: name, price with tax text, activation code and validity, then the
            // volume parts built above.
            i.putExtra(Intent.EXTRA_TEXT, packageName+"\nRs: "+ price +" "+ priceTax+ "\nCode: "+activationCode+"\nValidity: "+validity+"\nVolume: "+ on+off+sms+mb);
            startActivity(Intent.createChooser(i, "Share to Friends!"));

        }
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.download_detail){

            // Saving and sharing the card image may first wait for the permission dialog, and
            // continues in onRequestPermissionsResult.
            requestStoragePermission();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a denial, or an empty result when the request is
        // interrupted, does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                saveAndShareCard();
            }

        }
    }

}
