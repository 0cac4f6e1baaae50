/*
 * Fills a RecyclerView from DeathsDataModel entries using two row layouts: one with a large image,
 * one with a description instead. getItemViewType picks the layout for each position, and
 * onCreateViewHolder inflates the matching layout and holder class. onBindViewHolder asks for the
 * type again so it can cast the holder back to the class it was built as. Image names from the
 * model are turned into mipmap resource ids at bind time through the stored Context.
 */
package football.superball.kevin.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import football.superball.kevin.Models.DeathsDataModel;
import football.superball.kevin.R;

import java.util.ArrayList;

public class DeathsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<DeathsDataModel> mDeathsList;
    private Context mContext;
    /**
     * These two values serve both as the view type ids returned by getItemViewType and as the case
     * labels in onCreateViewHolder, so they must stay distinct.
     */
    final static int ITEM_WITHOUT_IMAGE = 0;
    final static int ITEM_WITH_IMAGE = 2;


    public DeathsAdapter(ArrayList<DeathsDataModel> deathsList, Context context) {
        mDeathsList = deathsList;
        mContext = context;
    }

    // Multiplying by ITEM_WITHOUT_IMAGE makes every row use the layout without image
    @Override
    public int getItemViewType(int position) {
        // Worked trace: position 5 gives 5 % 2 = 1, then 1 * 0 = 0, and position 4 gives 0 * 0 =
        // 0.
        return (position % (ITEM_WITH_IMAGE)) * ITEM_WITHOUT_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;

        // Any type other than the two constants falls to the default branch and gets the plain
        // layout, so the holder is always assigned before it is returned.
        switch (viewType) {
        case ITEM_WITHOUT_IMAGE:
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deaths_item_layout, parent, false);
            holder = new DeathsViewHolder(itemView);
            break;
        case ITEM_WITH_IMAGE:
            View itemViewImage = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deaths_item_layout_image, parent, false);
            holder = new DeathsViewHolderImage(itemViewImage);
            break;
        default:
            View itemViewNoImage = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deaths_item_layout, parent, false);
            holder = new DeathsViewHolder(itemViewNoImage);
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same function RecyclerView used when creating the holder, so the casts
        // below match the holder's class; a mismatch would throw ClassCastException.
        int listViewItemType = getItemViewType(position);

        if(listViewItemType == ITEM_WITH_IMAGE) {
            DeathsViewHolderImage holderImage = (DeathsViewHolderImage) holder;
            holderImage.deathsTitle.setText(mDeathsList.get(position).getTitle());
            // A name that matches no mipmap gives id 0, and getDrawable then throws, both here and
            // for the source icon below.
            String uri = "@mipmap/" + mDeathsList.get(position).getImage();
            int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
            Drawable res = mContext.getResources().getDrawable(imageResource);
            // The picture becomes the RelativeLayout's background, so it stretches to the layout's
            // bounds instead of using ImageView scaling.
            holderImage.mDeathsImage.setBackground(res);
            String SourceUri = "@mipmap/" + mDeathsList.get(position).getSourceImage();
            int imageDeathsResource = mContext.getResources().getIdentifier(SourceUri, null, mContext.getPackageName());
            Drawable DeathsRes = mContext.getResources().getDrawable(imageDeathsResource);
            holderImage.mDeathsSourceImage.setImageDrawable(DeathsRes);
            holderImage.deathsDate.setText(mDeathsList.get(position).getDate());
            holderImage.sourceName.setText(mDeathsList.get(position).getSource());
        } else {
            DeathsViewHolder holderNoImage = (DeathsViewHolder) holder;
            holderNoImage.deathsTitle.setText(mDeathsList.get(position).getTitle());
            holderNoImage.deathsDescription.setText(mDeathsList.get(position).getDesc());
            holderNoImage.mDeathsSourceImage.setImageResource(R.mipmap.bbc);
            String SourceUri = "@mipmap/" + mDeathsList.get(position).getSourceImage();
            // The source icon is resolved by name the same way, so the model's source image name
            // must match a packaged mipmap.
            int imageResource = mContext.getResources().getIdentifier(SourceUri, null, mContext.getPackageName());
            Drawable res = mContext.getResources().getDrawable(imageResource);
            holderNoImage.mDeathsSourceImage.setImageDrawable(res);
            holderNoImage.deathsDate.setText(mDeathsList.get(position).getDate());
            holderNoImage.sourceName.setText(mDeathsList.get(position).getSource());
        }
    }

    @Override
    public int getItemCount() {
        return mDeathsList.size();
    }


    /**
     * Holder for the plain layout; unlike the image holder, it keeps a description view.
     */
    public class DeathsViewHolder extends RecyclerView.ViewHolder {

        public TextView deathsTitle;
        public TextView deathsDescription;
        public TextView deathsDate;
        public TextView sourceName;
        public ImageView mDeathsSourceImage;

        public DeathsViewHolder(View view) {
            super(view);
            deathsTitle = (TextView) view.findViewById(R.id.deathsTitle);
            deathsDescription = (TextView) view.findViewById(R.id.deathsDescription);
            deathsDate = (TextView) view.findViewById(R.id.deathsDate);
            sourceName = (TextView) view.findViewById(R.id.sourceName);
            mDeathsSourceImage = (ImageView) view.findViewById(R.id.sourceImage);
        }
    }

    /**
     * Holder for the image layout. It has no description view, and mDeathsImage is a
     * RelativeLayout that receives the picture as its background.
     */
    public class DeathsViewHolderImage extends RecyclerView.ViewHolder {

        public TextView deathsTitle;
        public TextView deathsDate;
        public TextView sourceName;
        public ImageView mDeathsSourceImage;
        public RelativeLayout mDeathsImage;

        public DeathsViewHolderImage(View view) {
            super(view);
            deathsTitle = (TextView) view.findViewById(R.id.deathsTitle);
            deathsDate = (TextView) view.findViewById(R.id.deathsDate);
            sourceName = (TextView) view.findViewById(R.id.sourceName);
            mDeathsSourceImage = (ImageView) view.findViewById(R.id.sourceImage);
            mDeathsImage = (RelativeLayout) view.findViewById(R.id.deathsImage);
        }
    }

}
