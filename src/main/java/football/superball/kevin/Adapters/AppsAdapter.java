/*
 * Feeds a RecyclerView with rows built from a list of AppsDataModel items, each inflated from one
 * fixed layout. onCreateViewHolder inflates a row and looks up its views once. onBindViewHolder
 * then hands the item at a position to the holder's bind method, which fills the texts, resolves
 * the icon by name among mipmap resources, and wires a row click back to the listener passed into
 * the constructor. The adapter keeps the list by reference rather than copying it.
 */
package football.superball.kevin.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import football.superball.kevin.Models.AppsDataModel;
import football.superball.kevin.R;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppsViewHolder> {
    /**
     * Public and shared with the caller, so after changing its contents the caller must call
     * RecyclerView's notify methods, or getItemCount and the displayed rows disagree.
     */
    public ArrayList<AppsDataModel> mAppsList;
    private Context mContext;

    public AppsAdapter(ArrayList<AppsDataModel> appsList, Context context, OnItemClickListener listener) {
        mAppsList = appsList;
        mContext = context;
        this.listener = listener;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.apps_single_item_layout, parent, false);
        return new AppsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder holder, int position) {
        // The position indexes straight into mAppsList, so it must stay below the size that
        // getItemCount reports.
        holder.bind(mAppsList.get(position),listener);
    }

    @Override
    public int getItemCount() {
        return mAppsList.size();
    }

    /**
     * Set once in the constructor and passed to every bind call; a null listener goes unnoticed
     * until a row is clicked.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(AppsDataModel item);
    }

    public class AppsViewHolder extends RecyclerView.ViewHolder {

        public TextView appName;
        public TextView appDescription;
        public TextView appDownload;
        public TextView appRate;
        public ImageView appImage;

        public AppsViewHolder(View view) {
            super(view);
            appName = (TextView) view.findViewById(R.id.appTitle);
            appDescription = (TextView) view.findViewById(R.id.appDescription);
            appDownload = (TextView) view.findViewById(R.id.appDownloads);
            appRate = (TextView) view.findViewById(R.id.appRates);
            appImage = (ImageView) view.findViewById(R.id.appImage);
        }

        public void bind(final AppsDataModel item, final OnItemClickListener listener){
            appName.setText(item.getName());
            appDescription.setText(item.getDesc());
            appDownload.setText(item.getDownloads());
            String uri = "@mipmap/" + item.getImage();
            // getIdentifier returns 0 when no mipmap has that name, and getDrawable(0) then
            // throws, so every item's image name must match a packaged resource.
            int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
            Drawable res = mContext.getResources().getDrawable(imageResource);
            appImage.setImageDrawable(res);
            appRate.setText(item.getRating());
            // Rebinding a recycled holder replaces its earlier listener, so a click always reports
            // the item most recently bound to that row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
