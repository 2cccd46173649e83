package com.alvilia.networkpackages;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.Objects;

/**
 * Screen for one mobile-wallet service. Every action ends in a dialer screen prefilled with a
 * USSD-style code built from the user's input. Nothing is dialled automatically: ACTION_DIAL only
 * opens the dialer, and the user must still press call.
 */
public class JazzCash extends AppCompatActivity {

    //Initializing all the variables
    Button sendMoneyButton, payBillButton, mobileLoadButton;

    /**
     * Assigned in onCreate. The navigation listener closes it, and it is the same view that
     * onBackPressed looks up by id.
     */
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;

    /**
     * Both ads are created in onCreate and released in onDestroy, so they are non-null for the
     * activity's whole visible life.
     */
    private MoPubView bannerAdView;
    private MoPubInterstitial interstitialAd;

    // Function to show the custom dialog box for Electricity Bill Payment
    private void showElectricityBillDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        final EditText consumerNumber = customView.findViewById(R.id.consumerText);
        final TextView numberSelected = customView.findViewById(R.id.number_selected);
        TextView payTitle = customView.findViewById(R.id.pay_title);

//        Setting the title of the dialog box
        payTitle.setText("Pay Bill");

//        Create a string array containing the spinner elements and add to adapter with custom layout
        String[] billText = {"Select Bill Type", "KESKO", "IESCO", "LESCO", "GEPCO", "PESCO", "FESCO", "QESCO", "MEPCO", "HESCO", "SEPCO", "Nizam Energy"};
        // The position of a name in billText is the number sent in the code, so inserting or
        // reordering entries changes which biller a position refers to.
        ArrayAdapter billAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, billText);
        chooseBill.setAdapter(billAdapter);

//        Initializing the item selected method to execute the coding part
        chooseBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

//            Function to run when one of the element is selected
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

//                Checking which element of the spinner is selected
                switch (i) {

//                    Assigning the number of that particular operator
                    case 1:
                        // The text written here is the spinner position itself, and the Proceed
                        // handler reads it back into the code. Position 0 ("Select Bill Type")
                        // writes nothing, so the label keeps whatever the layout or an earlier
                        // pick left in it, and Proceed refuses while it is selected.
                        numberSelected.setText("1");
                        break;
                    case 2:
                        numberSelected.setText("2");
                        break;
                    case 3:
                        numberSelected.setText("3");
                        break;
                    case 4:
                        numberSelected.setText("4");
                        break;
                    case 5:
                        numberSelected.setText("5");
                        break;
                    case 6:
                        numberSelected.setText("6");
                        break;
                    case 7:
                        numberSelected.setText("7");
                        break;
                    case 8:
                        numberSelected.setText("8");
                        break;
                    case 9:
                        numberSelected.setText("9");
                        break;
                    case 10:
                        numberSelected.setText("10");
                        break;
                    case 11:
                        numberSelected.setText("11");
                        break;
                }
            }

//            Function to run when nothing is selected
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String consumer = consumerNumber.getText().toString();
                // The code is prefix, then selected index, then "*", then consumer number, then
                // the encoded "#". For example, index 3 and consumer "12345" give
                // "*786*2*1*3*12345%23". Uri.encode turns "#" into "%23" so the tel: URI does not
                // treat it as a fragment start.
                String ussdCode = "*786*2*1*" + numberSelected.getText().toString() + "*" + consumer + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the consumer number is entered and a biller chosen or not
                if (consumerNumber.length() > 0 && chooseBill.getSelectedItemPosition() > 0) {
                    startActivity(intent);
                    // The dialog is cancelled only after the dialer has been launched, so a blank
                    // entry keeps the dialog and its input on screen.
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    // Same message for every empty-input case across all the dialogs.
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));

    }

    // Function to show the custom dialog box for GAS Bill Payment
    private void showGasBillDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        final EditText consumerNumber = customView.findViewById(R.id.consumerText);
        final TextView numberSelected = customView.findViewById(R.id.number_selected);
        TextView payTitle = customView.findViewById(R.id.pay_title);

//        Setting the title of the dialog box
        payTitle.setText("Gas Bill Payment");

//        Create a string array containing the spinner elements and add to adapter with custom layout
        String[] billText = {"Select Bill Type", "SSGC", "SNGPL"};
        // Only two billers follow the placeholder, so the valid indices are 1 and 2.
        ArrayAdapter billAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, billText);
        chooseBill.setAdapter(billAdapter);

//        Initializing the item selected method to execute the coding part
        chooseBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

//            Function to run when one of the element is selected

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

//                Checking which element of the spinner is selected
                switch (i) {

//                    Assigning the number of that particular operator
                    case 1:
                        numberSelected.setText("1");
                        break;
                    case 2:
                        numberSelected.setText("2");
                        break;
                }
            }

//            Function to run when nothing is selected

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String consumer = consumerNumber.getText().toString();
                // Same shape as the electricity code with a different fixed prefix. For example,
                // index 2 and consumer "987" give "*786*2*2*2*987%23".
                String ussdCode = "*786*2*2*" + numberSelected.getText().toString() + "*" + consumer + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the consumer number is entered and a biller chosen or not
                if (consumerNumber.length() > 0 && chooseBill.getSelectedItemPosition() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));

    }

    // Function to show the custom dialog box for Internet Bill Payment
    private void showInternetBillDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        final EditText consumerNumber = customView.findViewById(R.id.consumerText);
        final TextView numberSelected = customView.findViewById(R.id.number_selected);
        TextView payTitle = customView.findViewById(R.id.pay_title);
        // The label above the input is reworded here because this dialog asks for the user's own
        // number rather than a consumer reference.
        TextView refText = customView.findViewById(R.id.ref_number_text);

//        Setting the content in the dialog
        refText.setText("Enter Your Number");
        payTitle.setText("Internet Bill Payment");

//        Create a string array containing the spinner elements and add to adapter with custom layout
        String[] billText = {"Select Bill Type", "PTCL Evo Postpaid", "PTCL Evo Prepaid", "Wi-tribe", "World Call", "Qubee", "Nayatel", "Wateen"};
        ArrayAdapter billAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, billText);
        chooseBill.setAdapter(billAdapter);

//        Initializing the item selected method to execute the coding part
        chooseBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

//            Function to run when one of the element is selected

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

//                Checking which element of the spinner is selected
                switch (i) {

//                    Assigning the number of that particular operator
                    case 1:
                        numberSelected.setText("1");
                        break;
                    case 2:
                        numberSelected.setText("2");
                        break;
                    case 3:
                        numberSelected.setText("3");
                        break;
                    case 4:
                        numberSelected.setText("4");
                        break;
                    case 5:
                        numberSelected.setText("5");
                        break;
                    case 6:
                        numberSelected.setText("6");
                        break;
                    case 7:
                        numberSelected.setText("7");
                        break;
                }
            }

//            Function to run when nothing is selected

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String consumer = consumerNumber.getText().toString();
                // For example, index 6 and number "0511234567" give "*786*2*5*6*0511234567%23".
                String ussdCode = "*786*2*5*" + numberSelected.getText().toString() + "*" + consumer + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the consumer number is entered and a biller chosen or not
                if (consumerNumber.length() > 0 && chooseBill.getSelectedItemPosition() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));

    }

    // Function to show the custom dialog box for Mobile Load
    private void showMobileLoadDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the controls
        final Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        final EditText consumerNumber = customView.findViewById(R.id.consumerText);
        final EditText enterMoney = customView.findViewById(R.id.enter_money);
        // This is overridden a few lines below. The amount field ends up hidden until an operator
        // is chosen.
        enterMoney.setVisibility(View.VISIBLE);
        final TextView numberSelected = customView.findViewById(R.id.number_selected);
        final TextView refNumberText = customView.findViewById(R.id.ref_number_text);
        refNumberText.setText("Enter Your Number & Amount");
        final TextView payTitle = customView.findViewById(R.id.pay_title);
        payTitle.setText("Mobile Load");
        final ImageView loadPic = customView.findViewById(R.id.load_pic);

//        Initially hiding the fields until an operator is selected
        consumerNumber.setVisibility(View.GONE);
        // The number, amount and label stay hidden while position 0 is selected. The spinner
        // starts there, and case 0 restores this state.
        enterMoney.setVisibility(View.GONE);
        refNumberText.setVisibility(View.GONE);

//        Create a string array containing the spinner elements and add to adapter with custom layout
        String[] billText = {"Select Network", "Jazz / Warid", "Telenor", "Zong", "Ufone"};
        ArrayAdapter billAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, billText);
        chooseBill.setAdapter(billAdapter);

//        Methods to be called when an element of the spinner is selected
        chooseBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            //            Function to run when one of the element is selected
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

//                Checking which element of the spinner is selected
                switch (i) {

//                    If no selection is done then we must make all the fields to be hidden
                    case 0:
                        // Resetting to position 0 hides the fields and restores the title and
                        // picture. It leaves numberSelected and the title colour as the previous
                        // operator set them.
                        consumerNumber.setVisibility(View.GONE);
                        enterMoney.setVisibility(View.GONE);
                        refNumberText.setVisibility(View.GONE);
//                        Changing the content in the dialog box
                        payTitle.setText("Mobile Load");
//                        Adjusting the picture too
                        loadPic.setImageResource(R.drawable.icon_jazzcash);
                        break;

//                        Otherwise make the fields visible
                    case 1:

//                        Assigning the number of that particular operator
                        numberSelected.setText("1");
//                        Initializing the hints
                        consumerNumber.setHint("e.g 03001234567");
                        // Hints only. No minimum or maximum amount is enforced anywhere before
                        // dialling.
                        enterMoney.setHint("Rs. 30 - 5000");
                        consumerNumber.setVisibility(View.VISIBLE);
                        enterMoney.setVisibility(View.VISIBLE);
                        refNumberText.setVisibility(View.VISIBLE);
                        loadPic.setImageResource(R.drawable.icon_jazz);
//                        Changing the title according to the selected operator
                        payTitle.setText("Jazz / Warid Load");
                        payTitle.setTextColor(getResources().getColor(R.color.mobilink));
                        break;
                    case 2:
                        numberSelected.setText("2");
                        consumerNumber.setHint("e.g 03451234567");
                        enterMoney.setHint("Rs. 50-5000");
                        consumerNumber.setVisibility(View.VISIBLE);
                        enterMoney.setVisibility(View.VISIBLE);
                        refNumberText.setVisibility(View.VISIBLE);
                        loadPic.setImageResource(R.drawable.icon_telenor);
                        payTitle.setText("Telenor Load");
                        payTitle.setTextColor(getResources().getColor(R.color.telenor));
                        break;
                    case 3:
                        numberSelected.setText("3");
                        consumerNumber.setHint("e.g 03101234567");
                        enterMoney.setHint("Rs. 20-5000");
                        consumerNumber.setVisibility(View.VISIBLE);
                        enterMoney.setVisibility(View.VISIBLE);
                        refNumberText.setVisibility(View.VISIBLE);
                        loadPic.setImageResource(R.drawable.icon_zong);
                        payTitle.setText("Zong Load");
                        payTitle.setTextColor(getResources().getColor(R.color.zong));
                        break;
                    case 4:
                        numberSelected.setText("4");
                        consumerNumber.setHint("e.g 03331234567");
                        enterMoney.setHint("Rs. 200-5000");
                        consumerNumber.setVisibility(View.VISIBLE);
                        enterMoney.setVisibility(View.VISIBLE);
                        refNumberText.setVisibility(View.VISIBLE);
                        loadPic.setImageResource(R.drawable.icon_ufone);
                        payTitle.setText("Ufone Load");
                        payTitle.setTextColor(getResources().getColor(R.color.ufone));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String consumer = consumerNumber.getText().toString();
                String load = enterMoney.getText().toString();
                // The code is prefix, then operator index, then number, then amount, then the
                // encoded "#". For example, operator 2, number "03451234567" and amount "100" give
                // "*786*3*2*03451234567*100%23".
                String ussdCode = "*786*3*" + numberSelected.getText().toString() + "*" + consumer + "*" + load + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));
                // Only the number and the network are checked. An empty amount still produces a
                // code, with nothing between the last "*" and "%23".
                if (consumerNumber.length() > 0 && chooseBill.getSelectedItemPosition() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                } else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();
//        Setting the colours of the dialog buttons
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    // Function to show the custom dialog box for Sending money to CNIC
    private void showSendToCnicDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        // The spinner is hidden, so this dialog never reads numberSelected. All parts of the code
        // come from the text fields.
        chooseBill.setVisibility(View.GONE);
        EditText consumerNumber = customView.findViewById(R.id.consumerText);
        consumerNumber.setHint("Enter Receiver CNIC");
        final EditText receiverNumber = customView.findViewById(R.id.enterNumber);
        receiverNumber.setVisibility(View.VISIBLE);
        receiverNumber.setHint("Enter Receiver Number");
        final EditText enterMoney = customView.findViewById(R.id.enter_money);
        enterMoney.setVisibility(View.VISIBLE);
        enterMoney.setHint("Enter Amount (Max 50,000)");
        TextView refText = customView.findViewById(R.id.ref_number_text);
        refText.setText("Enter Your Details");
        TextView payTitle = customView.findViewById(R.id.pay_title);
        payTitle.setText("Send Money to CNIC");

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String cnic = consumerNumber.getText().toString();
                String receiver = receiverNumber.getText().toString();
                String amount = enterMoney.getText().toString();
                // For example, CNIC "1234512345671", number "03001234567" and amount "500" give
                // "*786*1*2*1234512345671*03001234567*500%23".
                String ussdCode = "*786*1*2*" + cnic + "*" + receiver + "*" + amount + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the consumer number is entered or not
                if (cnic.length() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();
//        Setting the colours of the dialog buttons
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    // Function to show the custom dialog box for Sending money to EasyPaisa Account
    private void showSendToEasyPaisaDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        chooseBill.setVisibility(View.GONE);
        EditText consumerNumber = customView.findViewById(R.id.consumerText);
        // The consumer field is hidden here. The code uses only the receiver number and amount.
        consumerNumber.setVisibility(View.GONE);
        final EditText receiverNumber = customView.findViewById(R.id.enterNumber);
        receiverNumber.setVisibility(View.VISIBLE);
        receiverNumber.setHint("Enter EasyPaisa Number");
        final EditText enterMoney = customView.findViewById(R.id.enter_money);
        enterMoney.setVisibility(View.VISIBLE);
        enterMoney.setHint("Rs. 50 to 50,000");
        TextView refText = customView.findViewById(R.id.ref_number_text);
        refText.setText("Enter Your Details");
        TextView payTitle = customView.findViewById(R.id.pay_title);
        payTitle.setText("Send Money to EasyPaisa");

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String receiver = receiverNumber.getText().toString();
                String amount = enterMoney.getText().toString();
                // For example, receiver "03451234567" and amount "200" give
                // "*786*1*1*2*03451234567*200%23".
                String ussdCode = "*786*1*1*2*" + receiver + "*" + amount + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the receiver number is entered or not
                if (receiver.length() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();
//        Setting the colours of the dialog buttons
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    // Function to show the custom dialog box for Sending money to JazzCash Account
    private void showSendToJazzCashDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        chooseBill.setVisibility(View.GONE);
        EditText consumerNumber = customView.findViewById(R.id.consumerText);
        // Same layout as the previous dialog. Only the fixed prefix differs.
        consumerNumber.setVisibility(View.GONE);
        final EditText receiverNumber = customView.findViewById(R.id.enterNumber);
        receiverNumber.setVisibility(View.VISIBLE);
        receiverNumber.setHint("Enter JazzCash Number");
        final EditText enterMoney = customView.findViewById(R.id.enter_money);
        enterMoney.setVisibility(View.VISIBLE);
        enterMoney.setHint("Rs. 50 to 50,000");
        TextView refText = customView.findViewById(R.id.ref_number_text);
        refText.setText("Enter Your Details");
        TextView payTitle = customView.findViewById(R.id.pay_title);
        payTitle.setText("Send Money to JazzCash");

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String receiver = receiverNumber.getText().toString();
                String amount = enterMoney.getText().toString();
                // For example, receiver "03001234567" and amount "200" give
                // "*786*1*1*1*03001234567*200%23".
                String ussdCode = "*786*1*1*1*" + receiver + "*" + amount + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the receiver number is entered or not
                if (receiver.length() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();
//        Setting the colours of the dialog buttons
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));
    }

    // Function to show the custom dialog box for Telephone Bill Payment
    private void showTelephoneBillDialog() {

//        Creating a dialog builder by passing the context of current activity
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

//        Initializing the layout of the dialog box
        final View customView = getLayoutInflater().inflate(R.layout.pay_bill_layout, null);

        dialogBuilder.setCancelable(false);

//        Initializing the variables
        Spinner chooseBill = customView.findViewById(R.id.choose_bill);
        final EditText consumerNumber = customView.findViewById(R.id.consumerText);
        final TextView numberSelected = customView.findViewById(R.id.number_selected);
        TextView payTitle = customView.findViewById(R.id.pay_title);
        TextView refText = customView.findViewById(R.id.ref_number_text);
        refText.setText("Enter Your Number");

//        Setting the title of the dialog box
        payTitle.setText("Telephone Bill Payment");

//        Create a string array containing the spinner elements and add to adapter with custom layout
        String[] billText = {"Select Bill Type", "PTCL Landline", "PTCL Vfone Prepaid", "PTCL Vfone Postpaid"};
        // Three services follow the placeholder, so the valid indices are 1 to 3.
        ArrayAdapter billAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, billText);
        chooseBill.setAdapter(billAdapter);

//        Initializing the item selected method to execute the coding part
        chooseBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

//            Function to run when one of the element is selected

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

//                Checking which element of the spinner is selected
                switch (i) {

//                    Assigning the number of that particular operator
                    case 1:
                        numberSelected.setText("1");
                        break;
                    case 2:
                        numberSelected.setText("2");
                        break;
                    case 3:
                        numberSelected.setText("3");
                        break;
                }
            }

//            Function to run when nothing is selected

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//        Adding buttons to the dialog box
        dialogBuilder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

//            Function to run when the Proceed button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {

//                Initializing the variables (only the closing "#" is encoded)
                String consumer = consumerNumber.getText().toString();
                // For example, index 1 and number "0512345678" give "*786*2*4*1*0512345678%23".
                String ussdCode = "*786*2*4*" + numberSelected.getText().toString() + "*" + consumer + "#".replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

//                Sending the particular code to dialer
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ussdCode));

//                Checking if the consumer number is entered and a biller chosen or not
                if (consumerNumber.length() > 0 && chooseBill.getSelectedItemPosition() > 0) {
                    startActivity(intent);
                    dialogInterface.cancel();
                }
//                Showing a toast if the details are not entered correctly
                else {
                    Toast.makeText(JazzCash.this, "Check the Details Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        Adding the button
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            //            Function to run when cancel button is pressed

            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

//        Displaying the layout to the dialog box
        dialogBuilder.setView(customView);
//        Creating the dialog box
        AlertDialog dialog = dialogBuilder.create();
//        Making the dialog visible
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.optcl));

    }

    // Function to set the uniform background for buttons
    private void setButtonBackgrounds() {
        sendMoneyButton.setBackgroundResource(R.drawable.button_jazzcash);
        payBillButton.setBackgroundResource(R.drawable.button_jazzcash);
        mobileLoadButton.setBackgroundResource(R.drawable.button_jazzcash);
    }

    // Function to bind the buttons to their respective Xml views
    private void bindButtons() {
        // This must run before setButtonBackgrounds and before the click listeners are attached,
        // or those calls would hit null fields.
        sendMoneyButton = findViewById(R.id.send_money);
        payBillButton = findViewById(R.id.pay_bill);
        mobileLoadButton = findViewById(R.id.mobile_load);

    }

    // Closes the drawer on back press if it is open, otherwise leaves the activity
    @Override
    public void onBackPressed() {
        // This looks up the same drawer view that onCreate stores in drawerLayout.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    // Runs when the activity is created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jazzcash);


        // To give back button functionality to the action bar of this activity
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Adding the Banner Ad View
        bannerAdView = findViewById(R.id.adview2);
        //Specifying the ID of AdView
        bannerAdView.setAdUnitId(getString(R.string.mopub_banner));
        bannerAdView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        bannerAdView.loadAd();

        // Adding the Interstitial Ad
        interstitialAd = new MoPubInterstitial(this, getString(R.string.mopub_full));
        // Loaded at creation so it may be ready by the first button press. Nothing here reloads it
        // after it has been shown.
        interstitialAd.load();

        // Binding the buttons to their Xml views
        bindButtons();

        // Setting the background for the buttons
        setButtonBackgrounds();

        // Setting the On click listener for so that it can perform task when user clicks it
        sendMoneyButton.setOnClickListener(new View.OnClickListener() {
            // Function to run when user clicks the button
            @Override
            public void onClick(View view) {

                // Array of options to be displayed
                String[] networks = new String[]{
                        "JazzCash Account",
                        "Easy Paisa Account",
                        "CNIC"};

                // Creating a dialog box so that user can perform the particular task
                // Initializing the dialog box
                AlertDialog.Builder sendMoney = new AlertDialog.Builder(JazzCash.this);
                // Setting its title
                sendMoney.setTitle("Send Money to");
                sendMoney.setCancelable(false);

                // Passing all the details of the dialog box as well as get the selected option
                int checkedItem = 0;
                // Item 0 is only pre-highlighted. Nothing opens until an item is actually tapped.
                // Each tap opens the matching sub-dialog and then dismisses this list. The default
                // branch returns early and keeps the list open.
                sendMoney.setSingleChoiceItems(networks, checkedItem, new DialogInterface.OnClickListener() {
                    // Function that will run when an option is clicked
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Checking which one of the option was selected
                        switch (i) {
                            // Select a particular function of a particular option is selected
                            case 0:
                                showSendToJazzCashDialog();
                                break;
                            case 1:
                                showSendToEasyPaisaDialog();
                                break;
                            case 2:
                                showSendToCnicDialog();
                                break;
                            default:
                                return;
                        }
                        // To close the dialog box
                        dialogInterface.dismiss();
                    }
                });

                // Adding a cancel button so that user should be able to close it
                sendMoney.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

                // Final execution of the dialog box
                AlertDialog dialog = sendMoney.create();
                // AlertDialog creates its buttons during show, so getButton is only called after
                // this line.
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
                // Displaying the interstitial ad
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        // Adding On click listener to other buttons as well so that it perform the respective task
        payBillButton.setOnClickListener(new View.OnClickListener() {
            // Function to run when button is clicked
            @Override
            public void onClick(View view) {
                // Array of options
                String[] networks = new String[]{
                        "Electricity",
                        "Internet",
                        "Telephone",
                        "Gas"};

                // Creating a dialog box so that we can display the options
                // Making the object of dialog box
                AlertDialog.Builder billPayment = new AlertDialog.Builder(JazzCash.this);
                // Setting its title
                billPayment.setTitle("Pay Bill of");
                billPayment.setCancelable(false);

                // Passing details to the dialog box like the options array so it can display on the box
                // And also passing that which option is selected
                int checkedItem = 0;
                // Positions 0 to 3 map to the four bill dialogs in the same order as the networks
                // array.
                billPayment.setSingleChoiceItems(networks, checkedItem, new DialogInterface.OnClickListener() {
                    // Function that will run when an option is selected
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Checking which one of the option is clicked
                        switch (i) {
                            // Running a particular function when a particular option is clicked
                            case 0:
                                showElectricityBillDialog();
                                break;
                            case 1:
                                showInternetBillDialog();
                                break;
                            case 2:
                                showTelephoneBillDialog();
                                break;
                            case 3:
                                showGasBillDialog();
                                break;
                            default:
                                return;
                        }
                        // Closing the dialog locally
                        dialogInterface.dismiss();
                    }
                });

                // Adding a button, so that user can leave the box when it wants
                billPayment.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

                // To make the dialog box visible and final execution
                AlertDialog dialog = billPayment.create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mobilink));
                // Displaying the interstitial ad
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });
        mobileLoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog opens directly with no chooser, then the ad check follows, the same
                // as the other two buttons.
                showMobileLoadDialog();
                // Displaying the interstitial ad
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        });

        // Getting the id of layout of drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        // Making its object so that we can control it
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        // Setting it to respond when drawer is opened and closed
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Getting or navigation layout
        navigationView = findViewById(R.id.navigation_layout);
        // Adjusting some of the controls
        navigationView.setBackgroundColor(getResources().getColor(R.color.jazzcash));
        // Getting the header in order to adjust its colors and content as per network basis
        View header = navigationView.inflateHeaderView(R.layout.header);
        // Adjusting the header background
        header.setBackgroundColor(getResources().getColor(R.color.jazzcash));
        // Getting header title
        ImageView headerTitle = header.findViewById(R.id.header_title);
        // Adding the appropriate image
        headerTitle.setImageResource(R.drawable.header_jazzcash);
        // Adding the background from the color.xml file
        headerTitle.setBackgroundColor(getResources().getColor(R.color.jazzcashDark));
        // Adding the same to launcher picture in the header
        ImageView headerLauncher = header.findViewById(R.id.launcher_pic);
        headerLauncher.setImageResource(R.drawable.icon_jazzcash);
        // Now setting the following the options under the navigation
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // Resource ids used as switch labels trigger this lint warning.
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(final MenuItem item) {
                String ussdCode;
                Intent intent;
                switch (item.getItemId()) {

                    //        Sending the USSD code to the dialer
                    case R.id.check_balance:
                        // "#" becomes "%23" so that the tel: URI carries the whole code. For
                        // example, "*786*6*2#" becomes "*786*6*2%23".
                        ussdCode = "*786*6*2#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    //        Sending the USSD code to the dialer
                    case R.id.mini_statement:
                        ussdCode = "*786*6*3#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    //        Sending the USSD code to the dialer
                    case R.id.atm_card:
                        ussdCode = "*786*6*4#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    //        Sending the USSD code to the dialer
                    case R.id.update_email:
                        ussdCode = "*786*6*5#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

                    //        Sending the USSD code to the dialer
                    case R.id.change_mpin:
                        ussdCode = "*786*6*1#";
                        ussdCode = ussdCode.replace("*", Uri.encode("*"));
                        ussdCode = ussdCode.replace("#", Uri.encode("#"));
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + ussdCode));
                        startActivity(intent);
                        break;

//                To open our app page on Google PlayStore
                    case R.id.rate_app:
                        // startActivity throws if no app can handle the link. Any exception here
                        // is reported with the same toast.
                        try {
                            Intent playIntent = new Intent();
                            playIntent.setAction(Intent.ACTION_VIEW);
                            playIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The package name is read at run time, so the store link follows the
                            // app's actual id.
                            playIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                            startActivity(playIntent);
                        }
                        // If the page cannot be opened then a toast is displayed
                        catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Error, No network available", Toast.LENGTH_SHORT).show();
                        }
                        break;

                }
                // The drawer closes after every item, including ids that match no case, and the
                // item is always reported as handled.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    // Function to add a back button in the action bar which do the same thing as the button in Android Default Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This adds the back item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.back_button, menu);
        return true;
    }

    // Destroying the ads together with the activity
    @Override
    protected void onDestroy() {
        // The ads are released before super.onDestroy so they do not outlive the activity they
        // were created with.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // If back button is clicked, just close the activity
        if (item.getItemId() == R.id.action_back) {
            // finish only schedules the close. The item is still passed to the toggle below, and
            // true is returned so the menu treats it as consumed.
            finish();
        }
        // Letting the drawer toggle handle the item as well
        drawerToggle.onOptionsItemSelected(item);
        return true;
    }
}
