/*
 * Lists NewsDataModel entries in a RecyclerView that alternates two row layouts: even positions
 * show title, description, date and source, while odd positions swap the description for a large
 * picture. getItemViewType sets the alternation, and onCreateViewHolder builds the holder class
 * that fits each type. onBindViewHolder recomputes the type to cast the holder and fill it. Every
 * picture is looked up by name among the app's mipmap resources through the stored Context.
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

import football.superball.kevin.Models.NewsDataModel;
import football.superball.kevin.R;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<NewsDataModel> mNewsList;
    private Context mContext;
    /**
     * These constants are both view type ids and switch labels. ITEM_WITH_IMAGE is also the
     * modulus and the factor in getItemViewType, so changing its value changes the alternation
     * too.
     */
    final static int ITEM_WITHOUT_IMAGE = 0;
    final static int ITEM_WITH_IMAGE = 2;


    public NewsAdapter(ArrayList<NewsDataModel> newsList, Context context) {
        mNewsList = newsList;
        mContext = context;
    }

    // Even rows use the layout without image, odd rows the one with image
    @Override
    public int getItemViewType(int position) {
        // Trace: position 3 gives 3 % 2 = 1, times 2 = 2, the image layout; position 4 gives 0,
        // times 2 = 0, the plain layout.
        return (position % (ITEM_WITH_IMAGE)) * ITEM_WITH_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;

        // Unknown types fall back to the plain layout, so this method never returns null.
        switch (viewType) {
        case ITEM_WITHOUT_IMAGE:
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_item_layout, parent, false);
            holder = new NewsViewHolder(itemView);
            break;
        case ITEM_WITH_IMAGE:
            View itemViewImage = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_item_layout_image, parent, false);
            holder = new NewsViewHolderImage(itemViewImage);
            break;
        default:
            View itemViewNoImage = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_item_layout, parent, false);
            holder = new NewsViewHolder(itemViewNoImage);
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Computed by the same function RecyclerView used at creation, so the type here agrees
        // with the holder's class and the casts hold.
        int listViewItemType = getItemViewType(position);

        if(listViewItemType == ITEM_WITH_IMAGE) {
            NewsViewHolderImage holderImage = (NewsViewHolderImage) holder;
            holderImage.newsTitle.setText(mNewsList.get(position).getTitle());
            String uri = "@mipmap/" + mNewsList.get(position).getImage();
            // getIdentifier yields 0 for an unknown name, and getDrawable(0) throws, so both the
            // picture name and the source icon name must match packaged mipmaps.
            int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
            Drawable res = mContext.getResources().getDrawable(imageResource);
            // The picture is set as the RelativeLayout's background and fills its bounds.
            holderImage.mNewsImage.setBackground(res);
            String SourceUri = "@mipmap/" + mNewsList.get(position).getSourceImage();
            int imageNewsResource = mContext.getResources().getIdentifier(SourceUri, null, mContext.getPackageName());
            Drawable NewsRes = mContext.getResources().getDrawable(imageNewsResource);
            holderImage.mNewsSourceImage.setImageDrawable(NewsRes);
            holderImage.newsDate.setText(mNewsList.get(position).getDate());
            holderImage.sourceName.setText(mNewsList.get(position).getSource());
        } else {
            NewsViewHolder holderNoImage = (NewsViewHolder) holder;
            holderNoImage.newsTitle.setText(mNewsList.get(position).getTitle());
            holderNoImage.newsDescription.setText(mNewsList.get(position).getDesc());
            holderNoImage.mNewsSourceImage.setImageResource(R.mipmap.bbc);
            // The source icon goes through the same name lookup as in the image branch.
            String SourceUri = "@mipmap/" + mNewsList.get(position).getSourceImage();
            int imageResource = mContext.getResources().getIdentifier(SourceUri, null, mContext.getPackageName());
            Drawable res = mContext.getResources().getDrawable(imageResource);
            holderNoImage.mNewsSourceImage.setImageDrawable(res);
            holderNoImage.newsDate.setText(mNewsList.get(position).getDate());
            holderNoImage.sourceName.setText(mNewsList.get(position).getSource());
        }
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }


    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView newsTitle;
        public TextView newsDescription;
        public TextView newsDate;
        public TextView sourceName;
        public ImageView mNewsSourceImage;

        public NewsViewHolder(View view) {
            super(view);
            newsTitle = (TextView) view.findViewById(R.id.newsTitle);
            newsDescription = (TextView) view.findViewById(R.id.newsDescription);
            newsDate = (TextView) view.findViewById(R.id.newsDate);
            sourceName = (TextView) view.findViewById(R.id.sourceName);
            mNewsSourceImage = (ImageView) view.findViewById(R.id.sourceImage);
        }
    }

    /**
     * Holder for the odd-position layout. It has no description view, so getDesc is never read for
     * these rows.
     */
    public class NewsViewHolderImage extends RecyclerView.ViewHolder {

        public TextView newsTitle;
        public TextView newsDate;
        public TextView sourceName;
        public ImageView mNewsSourceImage;
        public RelativeLayout mNewsImage;

        public NewsViewHolderImage(View view) {
            super(view);
            newsTitle = (TextView) view.findViewById(R.id.newsTitle);
            newsDate = (TextView) view.findViewById(R.id.newsDate);
            sourceName = (TextView) view.findViewById(R.id.sourceName);
            mNewsSourceImage = (ImageView) view.findViewById(R.id.sourceImage);
            mNewsImage = (RelativeLayout) view.findViewById(R.id.newsImage);
        }
    }

}
