/*
 * Shows a searchable list of phone and broadband bundle offers for one operator category, chosen
 * by whichever known key is present in the launching Intent's extras. onCreate reads a hex theme
 * colour and a title from the Intent and paints the toolbar and list background with them. It
 * starts a banner ad and fills the four fee-note fields, then walks an if/else chain: the first
 * key found selects one private builder, whose fresh ArrayList of BundleOffer goes into a
 * PackageAdapter, and sets a fixed per-operator status-bar colour. The builders read themeColor
 * and the fee notes, so those must be set before any builder runs. The options-menu SearchView
 * sends every text change to the adapter's filter, and onDestroy releases the ad view.
 */
package com.alvilia.networkpackages;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

/**
 * One screen serves every operator and category; the Intent extras alone decide which list it
 * shows. Each builder runs at most once per onCreate, so a recreated activity (for example after
 * rotation) rebuilds its list from scratch.
 */
public class Packages extends AppCompatActivity {
    /**
     * Suffix for Zong descriptions; it is assigned in onCreate, and builders that concatenate it
     * would produce the text "null" if they ran before that assignment.
     */
    String zongFeeNote;
    /**
     * Banner view found in onCreate, loaded there, and destroyed in onDestroy; it is held in a
     * field so onDestroy can reach it.
     */
    private MoPubView adView;
    /**
     * Stays null when no recognised key is in the extras, because no branch of onCreate's chain
     * assigns it; the search listener dereferences it on every query change.
     */
    PackageAdapter adapter;
    /**
     * ListView that receives the adapter at the end of onCreate, whether or not any branch created
     * one.
     */
    ListView listView;
    /**
     * Assigned in onCreate before any apply*StatusBar helper is called; those helpers dereference
     * it without a null check, so the assignment must stay above the selection chain.
     */
    Window window;
    /**
     * Only the Ufone lists append this note, and onCreate sets it to the same text as the other
     * three notes, so changing one note's wording leaves the others unchanged.
     */
    String ufoneFeeNote;
    String jazzFeeNote;
    String telenorFeeNote;
    /**
     * Hex colour without the leading '#', taken from the "color" extra. It tints the toolbar and
     * list background, and every builder passes it to every BundleOffer as the eleventh
     * constructor argument.
     */
    String themeColor;

    /**
     * Sets the status bar to the fixed resource colour R.color.mobilink, independent of
     * themeColor. On API 23 and later the Context.getColor overload is used; on API 21 and 22 the
     * older Resources.getColor is used instead, because Context.getColor does not exist there.
     * Below API 21 neither branch runs and the status bar keeps its default colour, since
     * Window.setStatusBarColor was added in API 21.
     */
    private void applyJazzStatusBar() {
        // Tested first so newer devices never reach the deprecated Resources.getColor branch; the
        // else-if covers only 21 and 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.mobilink));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.mobilink));
        }
    }

    /**
     * Same two-level API check as the Jazz helper, but with R.color.optcl; used by all three PTCL
     * branches in onCreate.
     */
    private void applyPtclStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.optcl));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.optcl));
        }
    }

    /**
     * Same two-level API check, applying R.color.telenor; used by the four tele_* branches in
     * onCreate.
     */
    private void applyTelenorStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.telenor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.telenor));
        }
    }

    /**
     * Same two-level API check, applying R.color.ufone; used by the four ufone_* branches in
     * onCreate.
     */
    private void applyUfoneStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.ufone));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.ufone));
        }
    }

    /**
     * Same two-level API check, applying R.color.zong; used by the four zong_* branches in
     * onCreate.
     */
    private void applyZongStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.zong));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.zong));
        }
    }

    /**
     * Builds a new list on every call, and ArrayList keeps insertion order, so the order of the
     * add calls below is the order of the items handed to the adapter. Several Jazz entries reuse
     * jazzFeeNote, either alone or appended after a newline, so this method must run after
     * onCreate has set that field.
     */
    private ArrayList<BundleOffer> jazzCallOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // Each BundleOffer takes thirteen strings and then a drawable id; themeColor is always the
        // eleventh. Quantities are plain strings that mix digits with commas, asterisks and words,
        // such as "10,000", "3000*" or "Unlimited", so Integer.parseInt would throw on many of
        // them as they stand.
        bundleOffers.add(new BundleOffer("Voice Infinity Bundle", "41", "Only", "100", "0", "0", "0", "180 Days", "*710#", "Now make calls to other Jazz Numbers in just Rs.25 Incl.Tax, with Unlimited validity and no call setup fee\nMinimum Balance Required Rs. 0.15", themeColor, " *710*4#", " *710*2#", R.drawable.icon_jazz));
        // Here jazzFeeNote alone is the description, so after onCreate runs this entry's tenth
        // argument is the exact text "Call Setup fee 15 Paisay Applicable".
        bundleOffers.add(new BundleOffer("Super Plus Offer", "28", "Only", "500", "5", "500", "500", "1 Day", "*558#", jazzFeeNote, themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Day Bundle", "14", "Only", "300", "0", "300", "20", "24 Hours", "*340#", jazzFeeNote, themeColor, "*340*4#", "*340*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Gift-A-Bundle", "35", "Only", "100", "0", "0", "1000", "3 Days", "*919#", "Gift 1 GB Data and 100 Jazz Minutes to your loved ones for 3 days", themeColor, " *898*4#", " *898*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Friends Bundle", "7.5", "Only", "Unlimited", "0", "200", "FreeBiz", "2 Hours", "*3000#", "", themeColor, "*320*4#", "*320*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("3 Days Max Offer", "35", "Only", "100", "0", "0", "1000", "3 Days", "*631#", "Fulfill all your data and calling needs with 3 Day Max Offer", themeColor, " *631*4#", " *631*2#", R.drawable.icon_jazz));
        // This entry and "Weekly Work from Home" in jazzNetOffers carry the same price, quantities
        // and codes, so an edit to one should normally be made to the other too.
        bundleOffers.add(new BundleOffer("Work from Home Bundle", "95", "Only", "Unlimited", "0", "0", "10,240", "7 Days*", "*117*14#", "Offer is valid from 8AM to 6PM Daily\n" + jazzFeeNote, themeColor, " *117*14*4#", " *117*14*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Voice Offer", "75", "Only", "600", "0", "0", "0", "7 Days", "*211#", "You can also share 30 Jazz minutes to any other Jazz prepaid number with Rs.2 charges (Validity Same day till Midnight) Code= *308#\n" + jazzFeeNote, themeColor, " *211*4#", "*211*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Social Offer", "89", "Only", "1000", "0", "0", "3000*", "7 Days", "*668#", "MBs are for Facebook, WhatsApp and IMO\nYou can also share 30 Jazz minutes to any other Jazz prepaid number with Rs.2 charges (Validity Same day till Midnight) Code= *308#\n" + jazzFeeNote, themeColor, " *668*4#", "*668*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly All Network Offer", "170", "Only", "2000", "60", "1000", "2000", "7 Days", "*700#", "Recharge required: Rs. 185", themeColor, "*700*4#", "*700*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Super Duper", "210", "Only", "1500", "60", "1500", "3000", "7 Days", "*770#", "Recharge Required Rs. 224", themeColor, "*770*4#", "*770*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Super Plus", "250", "Only", "5000", "70", "5000", "12,000*", "7 Days", "*505#", "6GB net (between 2am-2pm)", themeColor, "*505*4#", "*505*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Super Max", "299", "Only", "6000", "60", "6000", "30,000*", "7 Days", "*506#", "10 GB Internet between 2AM-2PM, and 10 GB for all days + 10 GB for Youtube", themeColor, "*506*4#", "*506*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Hybrid Bundle", "120", "Only", "1000", "20", "1000", "1000", "7 Days", "*407#", jazzFeeNote, themeColor, "*407*4#", "*407*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Mahana Bachat Offer", "89", "Only", "220", "25", "2000", "2000*", "30 Days", "*614#", "Internet Data can be used for WhatsApp and IMO only", themeColor, "*614*4#", "*614*2#", R.drawable.icon_jazz));
        // The fixed text comes before the note: after onCreate this description reads "Daily Limit
        // 333 Minutes", a line break, then the call-setup sentence.
        bundleOffers.add(new BundleOffer("Monthly Hybrid Bundle", "489", "Only", "10,000", "50", "2500", "2000", "30 Days", "*430#", "Daily Limit 333 Minutes\n" + jazzFeeNote, themeColor, "*430*4#", "*430*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Super Duper", "621", "Only", "3000", "150", "3000", "6000", "30 Days", "*706#", "Balance of Rs.0.15 needs to be maintained to make calls through bundle", themeColor, "*706*4#", "*706*2#", R.drawable.icon_jazz));
        // "Monthly Premium" is repeated with identical arguments in jazzNetOffers, so the two
        // copies must be kept in step by hand.
        bundleOffers.add(new BundleOffer("Monthly Premium", "630", "Only", "*", "250", "0", "25000", "30 Days", "*2000#", "250 Minutes are for all networks\n10-GB Data is for Youtube\n" + jazzFeeNote, themeColor, "*2000*4#", "*2000*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Super Duper Plus", "999", "Only", "5000", "300", "5000", "15,000", "30 Days", "*707#", "Balance of Rs.0.15 needs to be maintained to make calls through bundle", themeColor, "*707*4#", "*707*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly All Rounder Offer", "620", "Only", "*", "250", "0", "5000", "30 Days", "*2000#", "250 Minutes are for all networks\n" + jazzFeeNote, themeColor, "*2000*4#", "*2000*2#", R.drawable.icon_jazz));
        return bundleOffers;
    }

    /**
     * Jazz value-added services; most entries put "0" in the four quantity slots because they sell
     * a feature rather than minutes or data, and the price strings vary in form ("Free", "Zero",
     * "0.99").
     */
    private ArrayList<BundleOffer> jazzExtraOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("New Sim Offer", "Free", "Only", "1000", "0", "1000", "1000", "7 Days", "*191#", "", themeColor, "", "*191*2#", R.drawable.icon_jazz));
        // Unlike most entries, the third argument is "Paisa" rather than "Only", and the fourth
        // holds "6000*", whose asterisk is explained by lines inside the description text.
        bundleOffers.add(new BundleOffer("Sim Lagao Offer", "1", "Paisa", "6000*", "0", "3000", "1500", "60 Days", "*551#", "3000 MBs are for WhatsApp\nMBs can be use except 9pm-1am\nOn-Net Minutes are 50 mins/day (except 6pm-10pm)\n" + jazzFeeNote, themeColor, "*553*4#", "*553*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Zero Balance Call", "7.15", "Only", "0", "0", "0", "0", "7 Days", "*600#", "The Zero Balance Call service allows prepaid customers to generate calls and send SMS to B-party, when they have zero balance", themeColor, "*600#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Jazz Caller Name", "0.99", "Only", "0", "0", "0", "0", "Daily", "*7773#", "De-Activation process: *7773*5#\nThis service is available for Jazz and warid Prepaid and Postpaid customers\nPostpaid: Rs.35.85 Inclusive of Tax/Month\nData used to display name is not from Jazz or warid customer database", themeColor, "*7773*5#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Call & SMS Block Service", "1", "Only", "0", "0", "0", "0", "1 Day", "*420#", "Now with Jazz\u2019s Call & SMS Block service customers can block unwanted calls and SMS from on-net & off-net numbers", themeColor, "", "", R.drawable.icon_jazz));
        // The unsubscribe code named in the description, *188*1#, is the same string passed as the
        // twelfth argument; several other entries follow the same pairing.
        bundleOffers.add(new BundleOffer("Conference Call", "Zero", "Only", "0", "0", "0", "0", "Forever", "*188#", "To Unsubscribe: *188*1#", themeColor, "*188*1#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Missed Call Alert", "0.99", "Only", "0", "0", "0", "0", "Daily", "*180#", "To Unsubscribe: *180*1#", themeColor, "*180*1#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("End of call notification", "0.90", "Only", "0", "0", "0", "0", "Daily", "*122#", "Once subscribed to the End of call notification, you receive a notification regarding your call cost and the remaining account balance every time you end a call", themeColor, "*122*4#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("SMS Delivery Receipt", "17.92", "Only", "0", "0", "0", "0", "30 Days", "Send SUB to 7344", "To Unsubscribe: Send UNSUB to 7344\nThe SMS Delivery Receipt service enables the users to receive an intimation when their SMS is delivered to the recipient", themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Block Jazz Services", "Zero", "Only", "0", "0", "0", "0", "Forever", "Send BLOCK to 3627", "To UnBlock: Send UNBLOCK to 3627\nBlock or Unblock All Jazz Promotional Messages and Calls", themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Raseed SMS", "Zero", "Only", "0", "0", "0", "0", "Daily*", "*7050#", "*1 Raseed Daily\nNow Jazz prepaid customers can get the details of their balance deduction for previous day via SMS for free", themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Jazz Auto Reply", "5.98", "Only", "0", "0", "0", "0", "Weekly", "Dial 7071", "To Unsubscribe: *7071#", themeColor, "*7071#", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Beep Call", "0.05", "Only", "0", "0", "0", "0", "1 beep", "Send SUB to 5188", "To Unsubscribe: Send UNSUB to 5188\nWith Beep Call, you can generate a missed call on On-net and Off-net numbers with insufficient balance. With this service, we ensure that you are always connected. Service is available for all Jazz prepaid customers", themeColor, "", "", R.drawable.icon_jazz));
        return bundleOffers;
    }

    /**
     * Region-limited Jazz offers; the region restriction lives only in the description text, so
     * nothing here filters by the user's location and every entry is always added to the list.
     */
    private ArrayList<BundleOffer> jazzLocalOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // The trailing asterisk on "5000*" and "1 Day*" is matched by the "*Can be use between"
        // line in the description, the pattern used for footnotes throughout these lists.
        bundleOffers.add(new BundleOffer("Sindh Super Data Offer", "8", "Only", "0", "0", "0", "5000*", "1 Day*", "*773#", "*Can be use between (11 PM - 9 AM)\nOffer is valid for Sindh, Hyderabad, Kotri, Jamshoro and few others", themeColor, "*773*4#", "*773*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Sindh Daily Offer", "12", "Only", "Unlimited", "0", "1500", "250", "1 Day", "*522#", "For Sindh Only\n" + jazzFeeNote, themeColor, "*522*4#", "*522*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Sindh Raabta Offer", "53.3", "Only", "1000", "0", "0", "0", "7 Days", "*766#", "For various cities of Sindh", themeColor, "*766*4#", "*766*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Sindh Haftawar Offer", "222", "Only", "5000", "50", "5000", "10000*", "7 Days", "*406#", "* (5 GB between 2AM-2PM)\nFor Sindh Only", themeColor, "*406*4#", "*406*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Karachi Monthly Facebook", "45", "Only", "0", "0", "0", "5000*", "30 Day", "*532#", "*This offer is available for subscribers in Karachi only", themeColor, "*532*4#", "*532*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Karachi Monthly Offer", "444", "Only", "5000", "150", "5000", "10,000*", "30 Day", "*529#", "*This offer is available for subscribers in Karachi only\n5 GB data can be use between 2AM to 2 PM", themeColor, "*529*4#", "*529*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Karachi Daily Offer", "12", "Only", "Unlimited", "0", "1500", "250", "1 Day", "*400#", "Offer is valid for entire Karachi and Hyderabad\n" + jazzFeeNote, themeColor, "*400*4#", "*400*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Haftawar Data Offer", "80", "Only", "500", "0", "0", "3000*", "7 Days", "*545#", "Offer is valid for entire Karachi, Hyderabad and Badin\n3 GB Data + 10 GB Free Whatsapp*", themeColor, "*545*4#", "*545*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Sahiwal Super Night Offer", "6", "Only", "0", "0", "0", "5000*", "1 Day", "*577#", "*Can be use between (12 AM - 9 AM)\nSuper night offer is for Sahiwal only.", themeColor, "", "*577*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Gujranwala Super Data Offer", "6", "Only", "0", "0", "0", "5000*", "1 Day", "*775#", "*Can be use between (12 AM - 9 AM)\nSuper night offer is for Gujranwala only.", themeColor, "", "*775*2#", R.drawable.icon_jazz));
        // Here the note is placed before the city list rather than after it, so after onCreate the
        // description starts with the call-setup sentence followed by a line break.
        bundleOffers.add(new BundleOffer("Punjab Daily Offer", "12", "Only", "Unlimited", "0", "100", "250", "1 Day", "*6000#", jazzFeeNote + "\nOffer is available in cities Mandi Bahauddin, Gujrat, Gujranwala, Jhang, Bhakkar, Sialkot, Mianwali, Hafizabad, Sargodha, Sheikhupura and other areas", themeColor, "*6000*4#", "*6000*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Janoobi Punjab Data Offer", "8", "Only", "0", "0", "0", "5000*", "1 Day*", "*742#", "*Can be use between (11 PM - 9 AM)\nOffer is valid for Janoobi punjab only", themeColor, "*742*4#", "*742*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Punjab Haftawar Offer", "100", "Only", "0", "50", "5000", "10,000*", "7 Days", "*307#", "*5 GB data can be use between 2AM to 2 PM", themeColor, "*307*4#", "*307*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Whatsapp Daily Offer", "2", "Only", "0", "0", "0", "200*", "24 Hour", "*311#", "*200 MB for WhatsApp\nOffer is available in cities Alipur, Kabirwala, Khan Bela, Liaqatpur, Muzaffargarh and Uch Sharif", themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Chiniot Weekly Hybrid Offer", "115", "Only", "1500", "50", "1500", "1500", "7 Days", "*664#", "Offer is valid for Chiniot only", themeColor, "", "*664*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Sargodha Weekly Offer", "88.9", "Only", "2000", "0", "2000", "2000", "7 Days", "*627#", "Offer is valid for Sargodha & Bhalwal", themeColor, "*627*4#", "*627*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Mandi Bahauddin Offer", "53.3", "Only", "2500", "25", "2500", "2500", "7 Days", "*565#", "Offer is valid for Mandi Bahauddin", themeColor, "", "*565*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Multan Social Offer", "30", "Only", "0", "0", "0", "3000*", "30 Days", "*499#", "*Free MBs for WhatsApp and Facebook\nOffer is valid for Multan city", themeColor, "", "*499*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("DG Khan Monthly Offer", "300", "Only", "2000", "200", "4000", "2000", "30 Days", "*705#", "Offer is valid for DG Khan only", themeColor, "", "*705*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Super Shahdadkot Offer", "300", "Only", "2000", "200", "4000", "2000", "30 Days", "*873#", "Offer is valid for Shahdadkot only\nFor Prepaid Customers only", themeColor, "", "*873*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("KPK Daily Offer", "12", "Only", "Unlimited", "0", "1500", "250", "1 Day", "*522#", jazzFeeNote + "\nOffer is available in cities Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Bannu, Harripur, Hangu, Tank, Nowshera, KotliRural, DI Khan, Mansehra and other areas", themeColor, "*522*4#", "*522*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Haftawaar All Rounder Offer", "120", "Only", "1000", "50", "1000", "1000", "7 Days", "*747#", "Offer is valid for entire North except Rawalpindi and Islamabad cities and selective cities of Balochistan Province including Quetta, Khuzdar, Gawadar, Pishin, Jaffarabad, Zhob, Ziarat and other cities\n" + jazzFeeNote, themeColor, "*747*4#", "*747*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("HARRIPUR / Nowshera Offer", "100", "Only", "300", "0", "0", "7000*", "7 Days", "*598#", "An exciting offer for the proud residents of Attock, Harripur and Nowshera", themeColor, "", "", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("MBB Super LBC offer", "2000", "Only", "0", "0", "0", "100-GB", "30 Days", "*117*80#", "Offer is currently available in Karachi only\nOffer is available for MBB & Data SIM\nBefore recharging your MBB device please ensure that you have unsubscribed to your previous MBB bundle", themeColor, "*117*80*4#", "*117*80*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Peshawar Haftawar Offer", "130", "Only", "50", "0", "0", "10,000", "7 Days", "*109#", "Now, customers in Peshawar can avail 10 GB Data, 50 All Network Minutes, and FREE Jazz TV for the whole week\n" + jazzFeeNote, themeColor, "*109*4#", "*109*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Taxila Haftawar Data Offer", "119.5", "Only", "0", "0", "0", "5000", "7 Days", "*596#", "Now, customers in Taxila can avail 5000 Mbs for the whole week", themeColor, "*596*4#", "*596*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Super Chenab Offer", "60", "Only", "600", "30", "600", "6000", "7 Days", "*664#", "for the residents of Chiniot, Rabwa, Laliyan, Bhuwana, Jamiabad, Jhok kalra, Mathruma, Darul Sadr, Ahmednagar, Chenab Nagar & Kot Syed Jalal", themeColor, "*664*4#", "*664*2#", R.drawable.icon_jazz));
        return bundleOffers;
    }

    /**
     * Jazz data offers; each entry supplies a data quantity in the seventh string while the three
     * preceding quantity strings are mostly "0".
     */
    private ArrayList<BundleOffer> jazzNetOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Super Ghanta Offer", "9", "Only", "0", "0", "0", "1024", "1 Hour", "*638#", "", themeColor, "", "*638*2#", R.drawable.icon_jazz));
        // Price "Free" and third argument "-" show that these slots accept any text; code that
        // assumes a numeric price would fail on this entry.
        bundleOffers.add(new BundleOffer("Free WhatsApp Offer", "Free", "-", "0", "0", "0", "65", "24 Hrs", "*225#", "65 MB Whatsapp on every voice call upto 650 MB/day\nIncentive is applicable on both bundle and base rate voice calls.", themeColor, "*225*4#", "*225*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Daily Extreme Offer", "15", "Only", "0", "0", "0", "2000", "12 Hrs", "*757#", "Can be use betwee 12:00 AM to 12:00 PM", themeColor, "*757*4#", "*757*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Daily Mega Offer", "27", "Only", "0", "0", "0", "1000", "24 Hrs", "*117*4#", "", themeColor, "*117*4*4#", "*117*4*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Daily Social and Youtube", "16", "Only", "0", "0", "0", "1000*", "24 Hours", "*114*5#", "*MBs are for Youtube+Facebook+WhatsApp", themeColor, "*114*4#", "*114*5*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Youtube and Social", "99", "Only", "0", "0", "0", "5000*", "7 Days", "*660#", "*5 GB for Youtube+Facebook+WhatsApp+IMO", themeColor, "-", "*660*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Work from Home", "95", "Only", "Unlimited", "0", "0", "10,240", "7 Days*", "*117*14#", "Offer is valid from 8AM to 6PM Daily\n" + jazzFeeNote, themeColor, " *117*14*4#", " *117*14*2#", R.drawable.icon_jazz));
        // The status code given in the description, *117*47*2#, equals the thirteenth argument,
        // which links that slot to status-check codes.
        bundleOffers.add(new BundleOffer("Weekly Premium", "169", "Only", "0", "50", "0", "4000", "7 Days", "*117*47#", "Status code: *117*47*2#", themeColor, "", "*117*47*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Mega", "213", "Only", "0", "0", "0", "7000", "7 Days", "*159#", "Status Code: *159*2#", themeColor, "*159*4#", "*159*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly Mega Plus", "275", "Only", "0", "0", "0", "25000", "7 Days", "*453#", "For 24 Hours of All 7 days", themeColor, "", "*453*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Social", "110", "Balance", "0", "0", "12000", "5000*", "30 Days", "*661#", "*5 GB for Facebook+WhatsApp+IMO", themeColor, "-", "*661*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Browser Infinity", "89", "Only", "0", "0", "0", "2000", "30 Days", "*709#", "", themeColor, "*709*4#", "*709*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Mega Plus", "349", "Only", "0", "0", "0", "12000*", "30 Days", "*117*30#", "*6 GB for (24 Hrs) +\n6 GB for ( 2AM \u2013 2PM)", themeColor, "*117*30*4#", "*117*30*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly Supreme", "525", "Only", "0", "0", "0", "22000*", "1 Month", "*117*32#", "10 GB (24 Hrs) +\n12 GB ( 2AM \u2013 2PM)", themeColor, "*117*32*4#", "*117*32*2#", R.drawable.icon_jazz));
        // Uses "+jazzFeeNote" without surrounding spaces, but the resulting string is the same as
        // the identical entry in jazzCallOffers.
        bundleOffers.add(new BundleOffer("Monthly Premium", "630", "Only", "*", "250", "0", "25000", "30 Days", "*2000#", "250 Minutes are for all networks\n10-GB Data is for Youtube\n"+jazzFeeNote, themeColor, "*2000*4#", "*2000*2#", R.drawable.icon_jazz));
        return bundleOffers;
    }

    /**
     * Only three SMS bundles; each description mentions WhatsApp data that corresponds to the
     * asterisked data string in the seventh argument.
     */
    private ArrayList<BundleOffer> jazzSmsOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Daily SMS Bundle", "7.2", "Only", "0", "0", "1800", "10*", "1 Day", "*334#", "Auto-renewed daily\n* 10 MB Net for WhatsApp", themeColor, "*334*4#", "*334*2#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Weekly SMS Bundle", "20", "Only", "0", "0", "1500", "25*", "7 Days", "*101*1*07#", "* 25 MB net for WhatsApp\nFor Auto-Renew Every week, Subscribe this package using code *507#", themeColor, "*101*4*07#", "*101*2*07#", R.drawable.icon_jazz));
        bundleOffers.add(new BundleOffer("Monthly SMS Bundle", "110", "Only", "0", "0", "12000", "5000*", "30 Days", "*101*1*02#", "* 5 GB net for WhatsApp", themeColor, "*101*4*02#", "*101*2*02#", R.drawable.icon_jazz));
        return bundleOffers;
    }

    /**
     * PTCL landline bundles; every entry has "Call 1218" in the ninth slot and empty strings in
     * the twelfth and thirteenth, and every icon is R.drawable.icon_ptcl.
     */
    private ArrayList<BundleOffer> ptclCallPackages() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Freedom Package with Broadband", "675", "Only", "Unlimited", "0", "0", "0", "30 Days", "Call 1218", "Unlimited Calls to PTCL and V-fone", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Mobile Bucket-1", "250", "Only", "0", "200", "0", "0", "30 Days", "Call 1218", "200 Minutes for All Mobile networks", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Mobile Bucket-2", "500", "Only", "0", "400", "0", "0", "30 Days", "Call 1218", "400 Minutes for All Mobile networks", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Mobile Bucket-3", "1000", "Only", "0", "850", "0", "0", "30 Days", "Call 1218", "850 Minutes for All Mobile networks", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Eastern Connection", "299", "Only", "0", "300", "0", "0", "30 Days", "Call 1218", "300 Minutes for Specified countries, and offered to fixed networks of South Korea, Malaysia, Hong Kong and China", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Western Express", "299", "Only", "0", "300", "0", "0", "30 Days", "Call 1218", "300 Minutes for Specified Countries and offered to fixed networks of Spain, France, Belgium, Germany, Greece, italy, Netherland, Norway, UK, Australia, USA and Canada", themeColor, "", "", R.drawable.icon_ptcl));
        return bundleOffers;
    }

    /**
     * Broadband and wireless device plans; the ninth argument is empty for all of them, and the
     * size appears only in the name and the seventh string ("Unlimited", "10 GB", and so on).
     */
    private ArrayList<BundleOffer> ptclBroadbandPlans() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // The first six broadband entries share one identical description string, so a wording
        // change has to be repeated on each line.
        bundleOffers.add(new BundleOffer("Broadband 6 Mbps", "1750", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Broadband 8 Mbps", "2150", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Broadband 15 Mbps", "2650", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Broadband 25 Mbps", "3200", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Broadband 50 Mbps", "5000", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Broadband 100 Mbps", "7500", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Charges for New Telephone Line is Rs. 5000", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("3G Evo Wingle 9.3 10-GB", "750", "Only", "0", "0", "0", "10 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("3G Evo Wingle 9.3 20-GB", "1000", "Only", "0", "0", "0", "20 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("3G Evo Wingle 9.3 30-GB", "1250", "Only", "0", "0", "0", "30 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("3G Evo Wingle 9.3 50-GB", "1500", "Only", "0", "0", "0", "50 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Evo Nitro Cloud 10-GB", "750", "Only", "0", "0", "0", "10 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Evo Nitro Cloud 20-GB", "1000", "Only", "0", "0", "0", "20 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Evo Nitro Cloud 30-GB", "1250", "Only", "0", "0", "0", "30 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Evo Nitro Cloud 50-GB", "1500", "Only", "0", "0", "0", "50 GB", "30 Days", "", "This product is not available for sale in Karachi, Lahore, Islamabad, Rawalpindi, Azad Kashmir, faisalabad, Multan, Gujranwala, Sialkot, Balochistan, D.I Khan, Bannu, Kohat, Hangu, Tank, Karak and Thall", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 20-GB", "1000", "Only", "0", "0", "0", "20 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 20-GB", "1000", "Only", "0", "0", "0", "20 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 30-GB", "1250", "Only", "0", "0", "0", "30 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 50-GB", "1500", "Only", "0", "0", "0", "50 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 75-GB", "2000", "Only", "0", "0", "0", "75 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("CharJi Evo Cloud 100-GB", "2500", "Only", "0", "0", "0", "100 GB", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("PTCL Evo CarFi 15-GB", "4000", "Only", "0", "0", "0", "15 GB", "3 Months", "", "Simply Plug this device into your car's cigarette lighter port to create a Wifi hotspot", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("PTCL Evo CarFi 30-GB", "5000", "Only", "0", "0", "0", "30 GB", "6 Months", "", "Simply Plug this device into your car's cigarette lighter port to create a Wifi hotspot", themeColor, "", "", R.drawable.icon_ptcl));
        return bundleOffers;
    }

    /**
     * The shortest list, three entries; like the other PTCL builders it uses no fee note.
     */
    private ArrayList<BundleOffer> ptclTvPackages() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Smart TV with Broadband", "525", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "This package includes only Smart TV charges", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Standalone Smart TV", "799", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "Smart TV + Telephone (Freedom Package)", themeColor, "", "", R.drawable.icon_ptcl));
        bundleOffers.add(new BundleOffer("Smart TV App", "Free", "Only", "0", "0", "0", "Unlimited", "30 Days", "", "", themeColor, "", "", R.drawable.icon_ptcl));
        return bundleOffers;
    }

    /**
     * Telenor call offers; entries alternate between R.drawable.icon_telenor and
     * R.drawable.icon_tele_djuice, chosen per line rather than by any rule in the code. Most
     * descriptions append telenorFeeNote after a newline, so onCreate must set that field first.
     */
    private ArrayList<BundleOffer> telenorCallOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // After onCreate this description is three lines: the social-net sentence, the subscriber
        // sentence, then the call-setup note.
        bundleOffers.add(new BundleOffer("Sahulat Mini Offer", "75", "Only", "200", "20", "200", "100", "7 Days", "*170#", "200 MB Free Social Net\nFor All Telenor subscribers\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Good Time Offer", "6", "Only", "120", "0", "0", "250*", "2 hours", "*345*20#", "For All Telenor and Djuice Customers\n*250 MB For Facebook\n" + telenorFeeNote, themeColor, "*340*4#", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Superload Offer", "0.8", "Only", "0", "20", "0", "0", "1 Day", "*5*100#", "Get 20 free minutes for all networks upon recharge of Rs.100 or more. Just dial *5*100# before recharge of Rs100 or more\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Full Day Offer", "13", "Only", "Unlimited", "0", "0", "50", "1 Day", "*5*250#", "Free 100 MBs WhatsApp\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("3 Day Sahulat Offer", "52", "Only", "250", "25", "250", "50*", "3 Days", "*5*3#", "*100 MB for Social Apps\nFor All Telenor subscribers\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("3/3 Offer", "50", "Only", "600", "0", "300", "50", "3 Days", "*345*243#", "All Telenor subscribers are eligible for this offer\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Haftawar Chapper Phar Offer", "90", "Only", "2000", "0", "0", "70", "7 Days", "*5*700#", "Offer can only be activated through the website and My Telenor App. All Telenor customers are eligible for this offer\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Haftawar Sahulat Offer", "115", "Only", "1000", "70", "700", "100*", "7 Days", "*5*7#", "*+350-MB for Social Apps\nFor All Telenor subscribers\n" + telenorFeeNote, themeColor, "", "*222#", R.drawable.icon_telenor));
        // The description starts with a space, which becomes part of the shown text since nothing
        // here trims strings.
        bundleOffers.add(new BundleOffer("Weekly EasyCard", "135", "Only", "1000", "50", "0", "1500", "7 Days", "*963#", " 1000 Telenor & PTCL minutes\nFor All Telenor Customers, load this Card by dialing *963#", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly EasyCard Plus", "175", "Only", "1500", "60", "1500", "3000", "7 Days", "*175#", "For All Telenor Customers, load this Card by dialing *175#", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly EasyCard Mega", "222", "Only", "2000", "70", "2000", "10-GB", "7 Days", "*001#", "*5GB can be use between 1AM to 11AM\n2000 Telenor+PTCL minutes\nFor All Telenor Customers", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly EasyCard 450", "450", "Only", "500", "50", "500", "1000", "30 Days", "*350#", "+Free 2GB WhatsApp", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly EasyCard 600", "530", "Only", "1500", "150", "1500", "12000*", "30 Days", "*530#", "*6GB can be use between 1AM to 11AM\n3000 Telenor & PTCL minutes\nFor Telenor and Djuice", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly EasyCard 800", "715", "Only", "5000", "300", "5000", "18-GB", "30 Days", "*80#", "*6GB can be use between 1AM to 11AM\nFor Telenor and Djuice", themeColor, "", "*222#", R.drawable.icon_tele_djuice));
        return bundleOffers;
    }

    /**
     * Selected by the "tele_ext" key in onCreate; it mixes new-SIM, reactivation and
     * international-call offers.
     */
    private ArrayList<BundleOffer> telenorInternationalOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("New Sim 2GB Free Net Offer", "0.14", "Only", "0", "0", "0", "2000", "2 Days", "*954#", "Buy a new Telenor 4G SIM and get 2 GB bonus on recharge of PKR 100 or more", themeColor, "", "", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Sim Lagao Offer", "0.20", "Only", "6000*", "0", "0", "3000", "60 Days", "Dail 2222", "Customers who have not done any activity since 8th Feb 2020 can avail this offer\n\n*Internet 6000 MB (from 11pm to 7pm)", themeColor, "", "", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Call Offer for Saudi Arabia", "Free", "Only", "0", "0", "0", "0", "24 hours", "*345*6#", "*Rs. 3.59/20 Sec\nCall your loved ones in Saudi Arabia and get 10 free Telenor Bonus minutes with every call", themeColor, "", "", R.drawable.icon_telenor));
        // The ninth argument holds two lines of text joined by "\n" instead of a single dial code,
        // so that slot is not limited to one code.
        bundleOffers.add(new BundleOffer("UAE Call Offer", "0", "Only", "0", "0", "0", "0", "Unlimited", "*Rs.4.18/20 Sec\nDial:111 before the number", "All Telenor subscribers are eligible for this offer\nCall setup charges of 15 paisa will be charged on every call", themeColor, "", "", R.drawable.icon_telenor));
        return bundleOffers;
    }

    /**
     * The largest Telenor list; every entry passes "*999#" as the thirteenth argument and an empty
     * twelfth argument.
     */
    private ArrayList<BundleOffer> telenorNetOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("YouTube Bundle", "8", "Only", "0", "0", "0", "500", "1 Day", "*60#", "For all Telenor and Djuice Customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("YouTube Weekly Bundle", "80", "Only", "0", "0", "0", "5000*", "7 Days", "*220#", "For all Telenor and Djuice Customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Social Daily Pack", "2.50", "Only", "0", "0", "0", "70", "1 Day", "*311#", "For All Telenor customers\nFree: Facebook, Twitter & WhatsApp", themeColor, "", "*999#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Social Monthly Pack", "45", "Only", "0", "0", "0", "3100*", "30 Day", "*911#", "*100 MB Net + 3-GB Social Net\nFor All Telenor customers", themeColor, "", "*999#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Social Monthly Pack Plus", "75", "Only", "0", "0", "10,000", "5000*", "30 Day", "*660#", "*MBs are only for Facebook & WhatsApp\nFor All Telenor customers", themeColor, "", "*999#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("WhatsApp Bunle", "5", "Only", "0", "0", "0", "1500", "30 Days", "*247#", "All Telenor prepaid users (djuice and Telenor) are eligible for this offer", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("SnapChat Bunle", "40", "Only", "0", "0", "0", "2000", "30 Days", "*121#", "All Telenor prepaid users (djuice and Telenor) are eligible for this offer", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Zoom Meeting Bunle", "80", "Only", "0", "0", "0", "5000", "7 Days", "*345*56#", "All Telenor prepaid users (djuice and Telenor) are eligible for this offer", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("IMO Bundle", "45", "Only", "0", "0", "0", "2000", "30 Days", "*466#", "All Telenor prepaid users (djuice and Telenor) are eligible for this offer", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Sports Weekly Bundle", "20", "Only", "0", "0", "0", "2000*", "7 Days", "*345*74#", "2000MBs for Cricwick & CricnGif Websites of Apps", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Daily Offpeak Offer", "15", "Only", "0", "0", "0", "1500*", "12 Hrs", "*10#", "MBs can only be use between 6AM - 6PM\nFor All Telenor customers", themeColor, "", "*999#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Raat Din Offer", "18", "Only", "0", "0", "0", "1500", "12 Hours*", "*150#", "*12 Hours (12AM - 12PM)\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("3 Day Bundle", "44", "Only", "0", "0", "0", "1000*", "3 Days", "*32#", "*1000MB (incl. 500MB 12AM - 8AM)\nFor All Telenor customers", themeColor, "", "*999#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Weekly Internet Max", "50", "Only", "0", "0", "0", "20-GB", "7 Days*", "*19#", "*Between 12AM-9AM every night for the entire week.\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly 6 to 6 Offer", "55", "Only", "0", "0", "0", "4000", "7 Days*", "*345*71#", "*Validity 7 Days (6AM - 6PM)\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly Bundle", "99", "Only", "0", "0", "0", "4000*", "7 Days", "*72#", "*2000MB for 1am-11am\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly Plus Bundle", "120", "Only", "0", "0", "0", "1500", "7 Days", "*73#", "All djuice and Telenor customers are eligible for this offer", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly Super Bundle", "110", "Only", "0", "0", "0", "4000*", "7 Days", "*288#", "* 2GB + 2GB (1AM to 11AM)\nThis offer is applicable for all prepaid users", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly Ultra", "185", "Only", "0", "0", "0", "8000*", "7 Days", "*336#", "*8 GB + 1 GB Goonj\nThis offer is applicable for all prepaid users, and is not limited to any individual price-plan", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Weekly Ultra Plus", "240", "Only", "0", "0", "", "20,000*", "7 Days", "*225#", "* 10GB + 10GB(1AM \u2013 11AM)\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly Starter Bundle", "300", "Only", "0", "0", "0", "8000*", "30 Days", "*302#", "*4000 MB + 4000 MB (1 AM - 7 AM)\nFor All Telenor customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly Lite Offer", "150", "Only", "0", "0", "0", "2000*", "30 Days", "*301#", "*2GB + 1GB WhatsApp/Goonj/GameBox\nFor Talkshawk and Djuice customers", themeColor, "", "*999#", R.drawable.icon_tele_djuice));
        bundleOffers.add(new BundleOffer("Monthly Ultra Offer", "450", "Only", "0", "0", "0", "20,000*", "30 Days", "*335#", "*10 GB Net + 10 GB between (12 AM - 8 AM)\nFor All Telenor prepaid customers", themeColor, "", "*999#", R.drawable.icon_telenor));
        return bundleOffers;
    }

    /**
     * Telenor SMS bundles; all share "*111#" as the thirteenth argument, and only the monthly
     * bundle has a non-zero data string.
     */
    private ArrayList<BundleOffer> telenorSmsOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Daily SMS Bundle", "4.78", "Only", "0", "0", "240", "0", "1 Day", "*345*116#", "For All Telenor Customers", themeColor, "", "*111#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("5 Day SMS Bundle", "9.5", "Only", "0", "0", "300", "0", "5 Days", "*345*015#", "For All Telenor Customers", themeColor, "", "*111#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Weekly SMS Bundle", "17", "Only", "0", "0", "1200", "0", "7 Days", "*345*117#", "For All Telenor Customers", themeColor, "", "*111#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("15 Day Economy SMS Bundle", "17", "Only", "0", "0", "800", "0", "15 Days", "*345*112#", "For All Telenor Customers", themeColor, "", "*111#", R.drawable.icon_telenor));
        bundleOffers.add(new BundleOffer("Monthly SMS Bundle", "60", "Only", "0", "0", "10,000", "1000*", "30 Days", "*345*363#", "*1000 MBs are for WhatsApp only\nFor All Telenor Customers", themeColor, "", "*111#", R.drawable.icon_telenor));
        return bundleOffers;
    }

    /**
     * The descriptions here append ufoneFeeNote, which is set in onCreate before this runs.
     */
    private ArrayList<BundleOffer> ufoneCallOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // The description is the fee note alone, so this entry shows only the call-setup sentence.
        bundleOffers.add(new BundleOffer("Power Hour", "7.17", "Only", "60", "0", "60", "60", "1 Hour", "*99#", ufoneFeeNote, themeColor, "*333#", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Best Call Offer", "6", "Only", "120", "0", "0", "0", "2 Hour", "*343#", ufoneFeeNote, themeColor, "*333#", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("3 pe 3 Offer", "6", "Only", "120", "0", "0", "0", "2 Hours", "*343#", "Not available between 5 pm \u2013 9 pm\n" + ufoneFeeNote, themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Beyhisaab Offer", "14.5", "Only", "300", "0", "0", "0", "1 Day", "*5700#", ufoneFeeNote, themeColor, "", "*707#", R.drawable.icon_ufone));
        // The twelfth argument *8880# matches the unsubscribe code quoted in the description of
        // Weekly Pakistan Offer further down.
        bundleOffers.add(new BundleOffer("Daily Pakistan Offer", "18", "Only", "100", "0", "0", "10", "1 Day", "*888#", "", themeColor, "*8880#", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Asli Chapphar phar offer", "120", "Only", "100", "0", "100", "1000", "7 Days", "*5050#", "", themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Weekly Pakistan Offer", "100", "Only", "700", "0", "0", "100", "7 Days", "*8888#", "Status Check: Dial *707#\nTo Unsubscribe: *8880#", themeColor, "*8880#", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Monthly Pakistan Offer", "418", "Only", "4000", "0", "0", "400", "30 Days", "*8888#", "", themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Super Minutes", "130", "Load", "0", "100", "0", "0", "7 Days", "*210#", "100 Minutes for all networks", themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Super Recharge Offer", "50", "Only", "300", "10", "700", "100", "2 Days", "*300#", "", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Mini Super Card", "330", "Only", "500", "75", "3500", "600", "15 Days", "*230#", "Rs. 330 Convenience for 15 days", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Super Card", "550", "Only", "1000", "150", "4000", "1200", "30 Days", "*240#", "Rs. 550 Convenience for 30 Days", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Super Card Plus", "599", "Only", "5000", "180", "4200", "2000*", "30 Days", "*250#", "*5 GB Free Facebook\nRs. 599 Convenience for 30 Days", themeColor, "", "", R.drawable.icon_ufone));
        return bundleOffers;
    }

    /**
     * Ufone value-added services; some quantity slots hold "-" rather than "0", which is still
     * just text passed through to BundleOffer.
     */
    private ArrayList<BundleOffer> ufoneExtraOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("New Sim Offer", "50", "Load", "500", "25", "500", "1000", "5 Days", "*1000#", "For the next 60 days, on every recharge transaction of minimum Rs. 50, customer will get 500 U minutes, 25 minutes for other local networks, 500 local SMS and 1000 MBs internet valid for 5 days", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("SIM Lagao Offer", "Zero", "Only", "6000", "0", "6000", "6000", "30 Days", "*5000#", "Ufone customers who have not used their SIM for over 60 days will now get the above mentioned incentives\nFree 100 MBs, minutes and SMS each will be given out per day for 30 days", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Caller Check Service", "0.99", "Only", "0", "0", "0", "-", "Daily", "*406#", "Un-subscription Code: USSD: *406#\nBy subscribing to \u201cCaller Check\u201d, users will receive a flash notification message on their screen with the caller\u2019s name, preceding the call. Stay safe and aware with Caller.", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Smart Recharge Code", "Free", "Only", "0", "0", "0", "-", "For Instant Use Only", "*765#", "Simply dial *765# from your Ufone, in a few moments you will receive your Uload code in a sms, give that code to the retailer for Uload and that retailer will send you balance using that code, you will get that credit in your Ufone instantly", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("U Block", "4.48", "Only", "0", "0", "0", "0", "7 Days", "*420#", "To add and remove users *420#\nTo unsubscribe *420#\nBoth SMS and Calls will be blocked once number is added to the backlist", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Ufone Collect Calls", "0.60", "Only", "0", "0", "0", "0", "1 Day", "Send SUB to 902", "Dial 11 followed by a Ufone number and press 1 to confirm your subscription\nDial 901 and subscribe to Collect Call by pressing 1\nTo unsubscribe the service, SMS Unsub to 902\nJust add your Friends and family to your list, so they can call you whenever they want without worrying about their balance", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Missed Call Notification", "1", "Only", "0", "0", "0", "0", "1 Day", "SMS Sub on 180", "SMS \u201cUnsub\u201d on 180", themeColor, "", "", R.drawable.icon_ufone));
        return bundleOffers;
    }

    /**
     * Ufone data bundles; the third argument varies between "Only", "Load" and "+Tax", and most
     * entries pass "*706#" as the thirteenth argument.
     */
    private ArrayList<BundleOffer> ufoneNetOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Daily Light Bucket", "12", "Only", "0", "0", "0", "40", "24 hours", "*2256#", "500 MB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Daily Heavy Bucket", "18", "Only", "0", "0", "0", "75", "24 Hours", "*2258#", "500 MB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "*4804#", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Special Daily Bucket", "6", "Only", "0", "0", "0", "50", "1 Day*", "*3461#", "*Can be use between (1am to 9pm)\n500 MB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Mega Internet Bucket", "15", "Only", "0", "0", "0", "2000", "1 Day*", "*550#", "*Can be use between (1 AM - 8 AM)", themeColor, "*5501#", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("3-Days Bucket", "30", "Only", "0", "0", "0", "100", "3 Days", "*3350#", "500 MB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Weekly Super Internet", "135", "Load", "0", "0", "0", "1224", "7 Days", "*220#", "", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Weekly Internet Plus", "180", "Load", "0", "0", "0", "6000*", "7 Days", "*260#", "3-GB internet between (1am to 8am) Only", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Monthly 1GB Bucket", "390", "Load", "0", "0", "0", "1000", "30 Days", "*7807#", "2 GB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Super Internet Plus", "499", "+Tax", "0", "0", "0", "8000", "30 Days", "*290#", "+5 GB Free WhatsApp", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Monthly 3GB Bucket", "780", "Load", "0", "0", "0", "3000", "30 Days", "*803#", "2 GB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Monthly 10GB Bucket", "1560", "Load", "0", "0", "0", "10000", "30 Days", "*5100#", "2 GB Free for Facebook, Twitter, WhatsApp, Line", themeColor, "", "*706#", R.drawable.icon_ufone));
        // The twelfth argument is a sentence ("SMS: unsub to 5444") rather than a dial code, so
        // that slot can hold free text.
        bundleOffers.add(new BundleOffer("Social Daily Bucket", "6", "Only", "0", "0", "0", "100*", "1 Day", "*4422#", "*MBs are for Facebook, WhatsApp & Twitter", themeColor, "SMS: unsub to 5444", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Streaming Offer (1 hour)", "10", "Only", "0", "0", "0", "500*", "1 Hour", "*78#", "MBs are for Youtube and Dailymotion", themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Daily Chat Bucket", "6", "Only", "0", "0", "10000", "500*", "1 Day", "*3465#", "*500 MB for WhatsApp", themeColor, "", "*707#", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Social Monthly Bucket", "60", "Only", "0", "0", "0", "1000*", "30 Days", "*5858#", "*MBs for Facebook, WhatsApp & Twitter", themeColor, "", "*707#", R.drawable.icon_ufone));
        return bundleOffers;
    }

    /**
     * Ufone SMS bundles; all use "+Tax" as the third argument, and the last one switches to
     * R.drawable.icon_uthicon instead of the Ufone icon.
     */
    private ArrayList<BundleOffer> ufoneSmsOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Ufone Daily", "4.77", "+Tax", "0", "0", "1600", "0", "24 Hours", "*605#", "This Bundle will automatically re-subscribe after 24 hours\nValidity of the Daily Package is 24 hours from the time of subscription\nTo unsubscribe: write message \u201cUnsub\u201d and send to 506", themeColor, "*333#", "", R.drawable.icon_ufone));
        // The price string already contains "Rs. 10", unlike the bare numbers in other entries, so
        // any prefix added on display would show twice.
        bundleOffers.add(new BundleOffer("2 in 1 SMS Offer", "Rs. 10", "+Tax", "0", "0", "5000*", "0", "3 Days", "*615#", "*50 SMS to International numbers\nFor all prepaid Ufone customers\nFor   UK, UAE, Tanzania, Sweden, Sri Lanka, Spain, South Africa, Saudi Arabia, Qatar, Philippines, Oman, Malaysia, Kuwait, Italy, Ireland, Iran, Indonesia, Hong Kong, Germany, Belgium, Bangladesh, Bahrain, Afghanistan", themeColor, "*333#", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Fortnightly Package", "35.85", "+Tax", "0", "0", "10500", "0", "14 Days", "*603#", "To check remaining free SMS and expiry date you can send blank SMS to 606", themeColor, "*4555#", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Monthly Unlimited Package", "96", "+Tax", "0", "0", "21000", "0", "30 Days", "*607#", "To check remaining free SMS and expiry date you can send blank SMS to 606", themeColor, "*898#", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("45 Days SMS Package", "118.31", "+Tax", "0", "0", "31000", "0", "45 Days", "*614#", "To check remaining free SMS and expiry date you can send blank SMS to 606", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Yearly SMS Package", "796", "+Tax", "0", "0", "110,000", "0", "1 Year", "*601#", "Fair Usage Policy of 110,000 SMS\nTo check remaining free SMS and expiry date you can send blank SMS to 606", themeColor, "", "", R.drawable.icon_ufone));
        bundleOffers.add(new BundleOffer("Weekly Uth SMS Package", "12", "+Tax", "0", "0", "1250", "0", "7 Days", "*608#", "Ufone Uth Package customers can enjoy 1250 SMS in Rs. 12 for a week", themeColor, "", "", R.drawable.icon_uthicon));
        return bundleOffers;
    }

    /**
     * This list appends zongFeeNote to descriptions. It holds the same text as the other fee
     * notes.
     */
    private ArrayList<BundleOffer> zongCallOffers() {
        ArrayList<BundleOffer> bundleOffers = new ArrayList <>();
        // Zong entries mix zongFeeNote with fixed text; the thirteenth argument is "*102*3#" on
        // every call offer in this list.
        bundleOffers.add(new BundleOffer("Super Student Bundle", "5", "+ Tax", "120", "0", "0", "30", "2 Hours", "*5555#", zongFeeNote, themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        // The twelfth argument "No Need" is prose, again showing that the slot is free text.
        bundleOffers.add(new BundleOffer("Daily Voice Offer", "5", "Only", "20", "0", "0", "0", "1 Day", "*45#", "Call Set-up charges are not applicable", themeColor, "No Need", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Full Gup Offer", "5", "+ Tax", "75", "0", "100", "30*", "1 Day", "*118*1#", "* 30 MBs are for WhatsApp\nThis offer is auto-Renewable", themeColor, "SMS > Unsub to 1181", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Sixer Plus Offer", "8", "+ Tax", "Unlimited", "0", "500", "1", "1 Day", "*666#", "This offer is auto-Renewable\nThis offer is not Applicable between 6pm - 6am", themeColor, "SMS=Unsub to 666111", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Non Stop Offer", "10", "+ Tax", "Unlimited", "0", "0", "0", "1 Day", "*777#", "This offer is auto-Renewable\nThis offer is not Applicable between 7pm - 10pm", themeColor, "SMS > Unsub to 7141", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Flutter Offer", "12", "+ Tax", "120", "0", "120", "50", "1 Day", "*369#", "This offer is auto-Renewable", themeColor, "SMS > Unsub to 369", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Hello 1-Din Offer", "13", "+ Tax", "150", "0", "150", "50", "1 Day", "*2200*1#", "This offer is auto-Renewable", themeColor, "SMS > Unsub to 4952", "*102*3#", R.drawable.icon_zong));
        // Fixed text comes first and the note is appended after a newline, producing a two-line
        // description after onCreate.
        bundleOffers.add(new BundleOffer("Shandaar Daily Offer", "14", "+ Tax", "Unlimited", "0", "800", "50", "1 day", "*999#", "The offer is not auto Renewable and will expire at midnight\n" + zongFeeNote, themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Shandar Haftawar Offer", "120", "+ Tax", "500", "40", "500", "500", "7 Days", "*7#", zongFeeNote, themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("All-in-1 Weekly", "200", "Recharge", "1000", "40", "1000", "2500", "7 days", "*6464*4*1*2#", "Dail *6464# to Unsubscribe at any time", themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Haftawar Load Offer", "270", "Recharge", "5000", "80", "5000", "12,000*", "7 days", "*70#", "* 6GB Data can be use between 1AM to 9AM onlu\nDail *6464# to Unsubscribe at any time", themeColor, "", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Weekly Super Premium", "330", "Only", "0", "100", "0", "30-GB", "7 Days", "*225#", zongFeeNote, themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Combo Pack", "200", "+Tax", "0", "50", "0", "3000", "15 days", "*15#", zongFeeNote, themeColor, "", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Shandar Mahana Offer", "305", "+ Tax", "1000", "100", "1000", "1000", "30 Days", "*1000#", zongFeeNote, themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Zong SuperCard", "650", "Recharge", "3000", "180", "3000", "3000*", "30 days", "*50#", "*3 GB Free for WhatsApp\nZong Retailer say rabta krain ya *50# dail krain", themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Supreme Offer", "1000", "Recharge", "5000", "300", "5000", "5000*", "30 days", "*3030#", "*+4 GB Free for WhatsApp\n2 GB Youtube Free", themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Super Offer", "1300", "Only", "5000", "300", "5000", "20,000", "30 days", "*4567#", "Free 4GB WhatsApp Data\nFree 6GB Youtube Data\nDail *6464# to unsubscribe this offer", themeColor, "*6464#", "*102*3#", R.drawable.icon_zong));
        return bundleOffers;
    }

    /**
     * Two Zong SIM offers with the price "Free"; neither uses a fee note.
     */
    private ArrayList<BundleOffer> zongExtraOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("New SIM Offer", "Free", "Only", "1000", "0", "0", "4000*", "7 days", "*10#", "*1 GB Free WhatsApp\n1 GB Free Facebook\nBuy a Zong Prepaid SIM & enjoy 2,000 MB free for 3 days on Pakistan\u2019s No. 1 data network!", themeColor, "", "", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Sim Lgao Offer", "Free", "Only", "6000", "0", "6000", "4000", "60 Days", "*2244#", "Aj hi apni 30 din se band ZONG Sim par 50 rupay ka recharge krain or offer hasil krain", themeColor, "", "", R.drawable.icon_zong));
        return bundleOffers;
    }

    /**
     * Zong data bundles; the ninth argument is often "*6464#", shared by several packs whose
     * descriptions name an SMS keyword.
     */
    private ArrayList<BundleOffer> zongNetOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Social Pack", "10", "+ Tax", "0", "0", "0", "100", "1 Day", "*6464#", "FaceBook, WhatsApp, Twitter \nSend SMS: wp daily to 6464 to Activate", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Social Pack Monthly", "190", "Only", "250", "25", "0", "12000*", "30 Day", "*6000#", "Data is for FaceBook, WhatsApp, Twitter", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Classified Pack", "5", "+ Tax", "0", "0", "0", "50", "1 Day", "*6464#", "Daraz, Lamudi, Kaymu, PakWheels & Carmudi\nSend SMS: cfd daily to 6464 to Activate", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Facebook Daily", "5", "EasyLoad", "0", "0", "0", "500", "1 Day", "*32#", "This package is only for Facebook\nFacebook Messanger Free", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Facebook Monthly", "100", "EasyLoad", "0", "0", "0", "6000", "30 Day", "*250#", "This package is only for Facebook\nFacebook Messanger Free", themeColor, "", "*102#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("WhatsApp Offer", "60", "EasyLoad", "0", "0", "0", "5000", "30 Days", "*247#", "This offer is available for all Zong subscribers including Prepaid Postpaid, MBB & Internet SIM", themeColor, "SMS 'Unsub sm' to 6464", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("WhatsApp Plus Offer", "108", "EasyLoad", "200", "20", "0", "4000", "30 Days", "*4000#", "This offer is available for all Zong subscribers including Prepaid Postpaid, MBB & Internet SIM", themeColor, "SMS 'Unsub sm' to 6464", "*102#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Tiktok Weekly Offer", "49", "Only", "0", "0", "0", "2000", "7 Days", "*606#", "This offer is available for all Zong subscribers including Prepaid Postpaid, MBB & Internet SIM", themeColor, "SMS 'Unsub sm' to 6464", "*102#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("IMO Offer", "50", "EasyLoad", "0", "0", "0", "2000", "30 Days", "*466#", "This offer is available for all Zong subscribers including Prepaid Postpaid, MBB & Internet SIM", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Google Duo Offer", "10", "+ Tax", "0", "0", "0", "2000", "30 Days", "*386#", "This offer is available for all Zong subscribers including Prepaid Postpaid, MBB & Internet SIM", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Youtube Weekly Offer", "135", "EasyLoad", "0", "0", "0", "8000", "7 Days", "*570#", "Not auto Renewable", themeColor, "SMS 'UNSUB' to 916", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Daily Youth Offer", "23", "Only", "0", "0", "0", "2500", "1 Day", "SMS gno to 6464", "*Can be use between (1am to 9am)", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Daily Basic", "23", "Only", "0", "0", "0", "100", "1 Day", "*6464#", "", themeColor, "*102#", "*102#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Daytime Offer", "23", "Only", "0", "0", "0", "1200", "1 Day", "*47#", "*Can be use between (4am to 7pm)", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Daily Data Max", "49", "Only", "0", "0", "0", "500*", "1 Day", "*6464#", "*500 MB Data + 500 MB Free YouTube", themeColor, "", "*102#", R.drawable.icon_zong));
        // The third argument has a leading space (" Only"), which is passed through unchanged like
        // every other string here.
        bundleOffers.add(new BundleOffer("Work from Home Offer", "98", " Only", "1000", "25", "700", "10000*", "7 Day", "*3434#", "Offer can be use between 6-AM to 6-PM", themeColor, "", "*102#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Super Weekly", "185", "Only", "0", "0", "0", "2500", "7 Days", "*6464#", "Send SMS: weekly to 6464", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Super Weekly Plus", "240", "Only", "0", "0", "0", "8000", "7 Days", "*20#", "1 GB data is for WhatsApp", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Super Weekly Max", "300", "Only", "0", "0", "0", "30000*", "7 Days", "*220#", "*16 GB Data can be use between for Internet\n14GB Free Data for YouTube]", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Super Weekly Premium", "340", "Only", "Unlimited", "100", "Unlimited", "30000*", "7 Days", "*225#", "", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Super Offer", "290", "+ Tax", "0", "0", "0", "5000", "30 Days", "*6464#", "", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Mini 150", "50", "+ Tax", "0", "0", "0", "150", "30 Days", "*6464#", "Send SMS: m150mb to 6464 to Activate", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Basic 500", "150", "+ Tax", "0", "0", "0", "500", "30 Days", "*6464#", "Send SMS: m500mb to 6464 to Activate\nData Usage Check, Dial *102#", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Premium Plus", "550", "EasyLoad", "0", "0", "0", "20-GB", "30 Days", "*3#", "*10GB Data can be use between (1am \u2013 9am)", themeColor, "", "*102*4#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly Premium Max", "899", "EasyLoad", "0", "0", "0", "40-GB", "30 Days", "*6#", "*20 GB Flat\n*20GB Data can be use between (1am \u2013 9am)", themeColor, "", "*102*4#", R.drawable.icon_zong));
        return bundleOffers;
    }

    /**
     * Zong SMS bundles; quantity strings such as "500*" and "30**" use asterisk counts to refer to
     * the matching starred lines in the description.
     */
    private ArrayList<BundleOffer> zongSmsOffers() {
        ArrayList<BundleOffer> bundleOffers  = new ArrayList <>();
        bundleOffers.add(new BundleOffer("Daily SMS+WhatsApp", "7", "+ Tax", "0", "0", "500*", "1", "1 Day", "*700#", "*Free 30 MB WhatsApp\nThis bundle is auto Re-newable", themeColor, "SMS 'unsub' to 700", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Zulu SMS Bundle", "4", "+ Tax", "0", "0", "500", "1", "1 Day", "*704#", "This bundle is auto Re-newable", themeColor, "SMS 'unsub' to 704", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Weekly SMS Bundle", "28", "+ Tax", "0", "0", "1500", "0*", "7 Days", "*702#", "*Free 200 MB for WhatsApp\nThis bundle is auto Re-newable", themeColor, "SMS 'unsub' to 700", "*102*3#", R.drawable.icon_zong));
        bundleOffers.add(new BundleOffer("Monthly SMS+WhatsApp", "66", "+ Tax", "0", "0", "500*", "30**", "30 Days", "*705#", "*500 SMS daily\n**30 MB WhatsApp Daily\nThis bundle is auto Re-newable", themeColor, "SMS 'unsub' to 700", "*102*3#", R.drawable.icon_zong));
        return bundleOffers;
    }

    /**
     * Order matters: the layout must be set before findViewById, themeColor and window before any
     * builder or status-bar helper, and the fee notes before the selection chain.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // Passes the saved-state bundle to the superclass first, as Activity lifecycle methods
        // require.
        super.onCreate(bundle);
        setContentView(R.layout.activity_packages);
        // The title comes from the "tool_name" extra, so the caller controls the heading shown for
        // the chosen list.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("tool_name"));
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // for the up-button settings below.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Shows the up arrow, whose android.R.id.home click is handled in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Read before any builder runs, because every BundleOffer receives this value.
        themeColor = getIntent().getStringExtra("color");
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB": an extra of "E91E63" becomes
        // "#E91E63". If the "color" extra is missing, themeColor is null, the string becomes
        // "#null", and parseColor throws IllegalArgumentException before the list is built.
        toolbar.setBackgroundColor(Color.parseColor("#"+themeColor));
        // Cached before the selection chain because each apply*StatusBar helper writes through
        // this field.
        window = getWindow();
        LinearLayout layList = findViewById(R.id.layout_list);
        // The list container gets the same colour as the toolbar, so both follow the caller's
        // theme while the status bar uses a fixed operator colour.
        layList.setBackgroundColor(Color.parseColor("#"+ themeColor));
        // The ad unit id and size are set before loadAd so the request carries them.
        adView = findViewById(R.id.adview4);
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();

        // All four notes get the same text here; they are separate fields, so each operator's
        // wording could differ later without touching the builders.
        jazzFeeNote = "Call Setup fee 15 Paisay Applicable";
        ufoneFeeNote = "Call Setup fee 15 Paisay Applicable";
        telenorFeeNote = "Call Setup fee 15 Paisay Applicable";
        zongFeeNote = "Call Setup fee 15 Paisay Applicable";
        listView = findViewById(R.id.listCodes);
        // Checks run in a fixed order and the first key present wins. An Intent carrying both
        // "ufone_net" and "zong_calls" shows the Ufone data list, because ufone_net is tested
        // earlier. Only key presence matters; the extra's value is never read. getExtras is
        // null-checked in every branch because an Intent without extras returns null there.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("jazz_calls")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, jazzCallOffers());
            applyJazzStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("jazz_sms")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, jazzSmsOffers());
            applyJazzStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("jazz_net")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, jazzNetOffers());
            applyJazzStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("jazz_lbo")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, jazzLocalOffers());
            applyJazzStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("jazz_ext")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, jazzExtraOffers());
            applyJazzStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ufone_calls")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ufoneCallOffers());
            applyUfoneStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ufone_sms")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ufoneSmsOffers());
            applyUfoneStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ufone_net")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ufoneNetOffers());
            applyUfoneStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ufone_ext")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ufoneExtraOffers());
            applyUfoneStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tele_calls")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, telenorCallOffers());
            applyTelenorStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tele_sms")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, telenorSmsOffers());
            applyTelenorStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tele_net")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, telenorNetOffers());
            applyTelenorStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tele_ext")) {
            // The "tele_ext" key maps to the new-SIM and international list rather than a separate
            // extras list.
            adapter = new PackageAdapter(this, R.layout.item_layout, telenorInternationalOffers());
            applyTelenorStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("zong_calls")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, zongCallOffers());
            applyZongStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("zong_sms")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, zongSmsOffers());
            applyZongStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("zong_net")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, zongNetOffers());
            applyZongStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("zong_ext")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, zongExtraOffers());
            applyZongStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ptcl_calls")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ptclCallPackages());
            applyPtclStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ptcl_net")) {
            adapter = new PackageAdapter(this, R.layout.item_layout, ptclBroadbandPlans());
            applyPtclStatusBar();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tv_ext")) {
            // The "tv_ext" key selects the PTCL TV packages and still uses the PTCL status-bar
            // colour.
            adapter = new PackageAdapter(this, R.layout.item_layout, ptclTvPackages());
            applyPtclStatusBar();
        }
        // Runs even when no branch matched; in that case adapter is null and the ListView is given
        // no adapter, so it shows no rows.
        listView.setAdapter(adapter);
    }

    /**
     * Builds the search action from R.menu.search_menu and connects its SearchView to the
     * adapter's filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The cast assumes the menu item declares a SearchView as its action view; the appcompat
        // SearchView class must match the one named in the menu resource.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Makes the keyboard's action key show "Done" instead of a search action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String str) {
                // Filters on every keystroke, including when the text is cleared, so the list
                // follows the query live; it needs adapter to have been set by one of onCreate's
                // branches.
                adapter.getFilter().filter(str);
                // Returning false tells SearchView the listener did not fully handle the change,
                // leaving its default behaviour, such as suggestions, active.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String str) {
                // Submitting does nothing extra because the list is already filtered on each
                // change; false lets SearchView run its default submit action.
                return false;
            }
        });
        // Returning true is what makes the inflated menu, with the search action, appear.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the superclass teardown so the banner releases its resources
        // while the activity is still valid.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in onCreate closes this screen rather than navigating to a parent
        // activity.
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        // Reached for every item, including home after finish has been called, so the superclass
        // result is what is returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
