/*
 * Binds ProductData entries to product rows in a RecyclerView, each with a name, description,
 * image, star rating, a share control and a buy button. onBindViewHolder resolves the image by
 * name among mipmap resources and parses the rating text, falling back to a default. It also
 * attaches two click handlers: one sends the product's share text through a chooser, and the other
 * opens the product's URL with ACTION_VIEW. Both handlers read from mProductList at the position
 * captured when the row was bound.
 */
package football.superball.kevin.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import football.superball.kevin.Models.ProductData;
import football.superball.kevin.R;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public ArrayList<ProductData> mProductList;
    private Context mContext;

    public ProductAdapter(ArrayList<ProductData> productList, Context context) {
        mProductList = productList;
        mContext = context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_single_view_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        ProductData data = mProductList.get(position);
        holder.name.setText(data.getProductName());
        holder.mProductDesc.setText(data.getProductDesc());
        String uri = "@mipmap/" + mProductList.get(position).getProductImage();
        // An image name with no matching mipmap yields 0, and getDrawable(0) throws
        // Resources.NotFoundException.
        int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
        Drawable res = mContext.getResources().getDrawable(imageResource);
        holder.mProductImage.setImageDrawable(res);
        // Default shown when the star value cannot be parsed: "4.5" sets 4.5, while "abc" or a
        // null value throws inside the try and leaves 3.
        float value = 3f;
        try {
            value  = Float.parseFloat(mProductList.get(position).getProductStarValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mProductRate.setRating(value);
        holder.mShareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The list is read at click time, not bind time, using the position captured by
                // this bind. If the list changes without a rebind, the text can come from another
                // item or the index can fall out of range.
                shareIntent.putExtra(Intent.EXTRA_TEXT, mProductList.get(position).getProductShare());
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser asks the user to pick the receiving app on each share.
                mContext.startActivity(Intent.createChooser(shareIntent, "Share..."));
            }
        });
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Uri.parse accepts the string without validating it, and startActivity throws
            // ActivityNotFoundException when no app handles the resulting address.
            Uri uri = Uri.parse(mProductList.get(position).getProductUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView mProductDesc;
        public Button buyButton;
        public ImageView mProductImage;
        public RelativeLayout mShareImage;
        public RatingBar mProductRate;


        /**
         * Each view is found once here, and onBindViewHolder only writes values and listeners into
         * these fields.
         */
        public ProductViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.textTitle);
            mProductDesc = (TextView) view.findViewById(R.id.productDesc);
            buyButton = (Button) view.findViewById(R.id.buttonAction);
            mProductImage = (ImageView) view.findViewById(R.id.productImage);
            mShareImage = (RelativeLayout) view.findViewById(R.id.share);
            mProductRate = (RatingBar) view.findViewById(R.id.productRate);
        }

    }
}
