/*
 * Feeds BundleOffer rows to a list widget and lets the user narrow them by name. The constructor
 * keeps one list object that both the base adapter and getView read. It also keeps a separate
 * snapshot of every offer taken at construction. The filter always searches that snapshot,
 * rewrites the shared list in place and asks the view to redraw. getView recycles rows through a
 * holder, styles each row from the offer's hex color, hides zero-valued allowance sections and
 * wires the row button to open a detail screen with every offer field as extras.
 */
package com.alvilia.networkpackages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapter extends ArrayAdapter<BundleOffer> implements Filterable {

    private Context context;
    /**
     * This is the same list instance the base adapter was given, and getView indexes into it by
     * position, so filter results written through displayedPackages are what the rows show.
     */
    private ArrayList<BundleOffer> packages;
    private int layoutResource;
    /**
     * Independent copy of the offers at construction. Filtering always starts from it, so an empty
     * query brings back the full set even after the shared list has been shrunk.
     */
    private List<BundleOffer> allPackages;
    private List<BundleOffer> displayedPackages;

    public PackageAdapter(Context context, int layoutResource, ArrayList<BundleOffer> packages) {
        super(context, layoutResource, packages);
        this.layoutResource = layoutResource;
        this.context = context;
        this.packages = packages;

        // This is an alias, not a copy: publishResults empties and refills the caller's list
        // through it.
        this.displayedPackages = packages;
        this.allPackages = new ArrayList<>(packages);
    }


    private Filter packageFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<BundleOffer> filteredPackages = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredPackages.addAll(allPackages);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (BundleOffer bundleOffer : allPackages) {

                    if (bundleOffer.getName().toLowerCase().contains(filterPattern)) {
                        filteredPackages.add(bundleOffer);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredPackages;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. The shared list is refilled in place rather than replaced,
            // because the base adapter and getView hold references to that same object.
            displayedPackages.clear();
            displayedPackages.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public Filter getFilter() {
        return packageFilter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PackageViewHolder holder;

        // A null convertView means there is no row to recycle. The child lookups then run once and
        // are cached in a holder stored as the view's tag, so reused rows skip findViewById.
        if (convertView == null) {
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            convertView = layoutInflater.inflate(layoutResource, parent, false);

            holder = new PackageViewHolder();
            holder.nameText = convertView.findViewById(R.id.package_name);
            holder.priceText = convertView.findViewById(R.id.package_price);
            holder.taxText = convertView.findViewById(R.id.package_tax);
            holder.photo = convertView.findViewById(R.id.package_photo);
            holder.detailButton = convertView.findViewById(R.id.detailBtn);
            
            holder.onnetText = convertView.findViewById(R.id.on_mints1);
            holder.offnetText = convertView.findViewById(R.id.off_mints1);
            holder.smsText = convertView.findViewById(R.id.sms_mints1);
            holder.mbText = convertView.findViewById(R.id.mb_mints1);
            holder.colorLines = convertView.findViewById(R.id.color_lines);

            holder.onnetLayout = convertView.findViewById(R.id.onnet_layout);
            holder.offnetLayout = convertView.findViewById(R.id.offnet_layout);
            holder.smsLayout = convertView.findViewById(R.id.sms_layout);
            holder.mbLayout = convertView.findViewById(R.id.mb_layout);

            convertView.setTag(holder);

        } else {
            holder = (PackageViewHolder) convertView.getTag();
        }

        final BundleOffer offer = packages.get(position);
        // -1 marks a color that matches no case. The second switch then sets nothing, and the
        // button keeps the background the row view already had.
        int offerType = -1;
        Button detailButton = holder.detailButton;

        String colorCodes = offer.getColor();
        switch (colorCodes) {

            case "008cce": // Telenor Color
                offerType = 2;
                break;
            case "f5a141": // Ufone Color
                offerType = 1;
                break;
            case "89060b": // Jazz Color
                offerType = 0;
                break;
            case "7cb342": // Zong Color
                offerType = 3;
                break;
            case "019120": // PTCL Color
                offerType = 4;
        }
        switch (offerType) {

            case 0:
                detailButton.setBackgroundResource(R.drawable.capsule_jazz);
                break;
            case 1:
                detailButton.setBackgroundResource(R.drawable.capsule_ufone);
                break;
            case 2:
                detailButton.setBackgroundResource(R.drawable.capsule_telenor);
                break;
            case 3:
                detailButton.setBackgroundResource(R.drawable.capsule_zong);
                break;
            case 4:
                detailButton.setBackgroundResource(R.drawable.capsule_ptcl);
                break;
        }

        holder.nameText.setText(offer.getName());
        // getColor holds bare hex without '#', so "7cb342" becomes "#7cb342". parseColor throws
        // IllegalArgumentException for text that is not a valid color.
        holder.nameText.setTextColor(Color.parseColor("#" + offer.getColor()));

        // Recycled rows may have had these sections hidden, so show them again when they have a value
        if (offer.getOnnetMinutes().equals("0")) {
            holder.onnetLayout.setVisibility(View.GONE);
        } else {
            holder.onnetLayout.setVisibility(View.VISIBLE);
            holder.onnetText.setText(offer.getOnnetMinutes());
        }

        // Only the exact text "0" hides a section. A value such as "0 MB" or an empty string is
        // shown as text.
        if (offer.getOffnetMinutes().equals("0")) {
            holder.offnetLayout.setVisibility(View.GONE);
        } else {
            holder.offnetLayout.setVisibility(View.VISIBLE);
            holder.offnetText.setText(offer.getOffnetMinutes());
        }

        if (offer.getSms().equals("0")) {
            holder.smsLayout.setVisibility(View.GONE);
        } else {
            holder.smsLayout.setVisibility(View.VISIBLE);
            holder.smsText.setText(offer.getSms());
        }

        if (offer.getNetMinutes().equals("0")) {
            holder.mbLayout.setVisibility(View.GONE);
        } else {
            holder.mbLayout.setVisibility(View.VISIBLE);
            holder.mbText.setText(offer.getNetMinutes());
        }

        holder.priceText.setText(offer.getPrice());
        holder.taxText.setText(offer.getPriceTax());
        holder.photo.setImageResource(offer.getImageId());
        holder.colorLines.setBackgroundColor(Color.parseColor("#"+offer.getColor()));

        // A new listener replaces the old one each time the row is bound. It captures this
        // position's offer, so a recycled button opens the offer it currently shows.
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each field travels as a separate string-keyed extra, so renaming a key changes
                // the name the started activity has to look it up by.
                Intent i = new Intent(v.getContext(), PackageDetail.class);
                i.putExtra("name", offer.getName());
                i.putExtra("method", offer.getMethod());
                i.putExtra("price", offer.getPrice());
                i.putExtra("price_tax", offer.getPriceTax());
                i.putExtra("onnet_min", offer.getOnnetMinutes());
                i.putExtra("offnet_min", offer.getOffnetMinutes());
                i.putExtra("sms_min", offer.getSms());
                i.putExtra("net_min", offer.getNetMinutes());
                i.putExtra("validity", offer.getValidity());
                i.putExtra("detail", offer.getDetail());
                i.putExtra("colorz", offer.getColor());
                i.putExtra("unsub", offer.getUnsub());
                i.putExtra("img_id", offer.getImageId());
                i.putExtra("remaining", offer.getRemaining());
                v.getContext().startActivity(i);
            }
        });

        return convertView;
    }
    /**
     * Caches one inflated row's child views so that binding only sets values. Each holder is
     * attached to its row with setTag.
     */
    static class PackageViewHolder {
        TextView nameText, priceText, taxText, onnetText, offnetText, smsText, mbText;
        ImageView photo;
        RelativeLayout colorLines;
        Button detailButton;
        LinearLayout onnetLayout , offnetLayout, smsLayout, mbLayout;
    }

}
