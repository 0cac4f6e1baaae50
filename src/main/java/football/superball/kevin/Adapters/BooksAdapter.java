/*
 * Shows ProductData entries in a RecyclerView, one inflated row each with a title, an image and a
 * buy button. onBindViewHolder takes the product at a position, sets its name and chooses a
 * background image from the product's image key. It then gives the button a click handler that
 * opens a fixed web address through an ACTION_VIEW intent, started from the stored Context.
 */
package football.superball.kevin.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import football.superball.kevin.Models.ProductData;
import football.superball.kevin.R;

import java.util.ArrayList;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ProductViewHolder> {
    public ArrayList<ProductData> mProductList;
    private Context mContext;

    public BooksAdapter(ArrayList<ProductData> productList, Context context) {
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
        // The key is compared ignoring case, so "HarryPotter" takes this branch. Every branch, the
        // fallback included, sets the same mipmap, and a null key throws before any branch runs.
        if(data.getProductImage().equalsIgnoreCase("harrypotter")){
            holder.mProductImage.setBackgroundResource(R.mipmap.bbc);
        }
        else if(data.getProductImage().equalsIgnoreCase("danielsilva")){
            holder.mProductImage.setBackgroundResource(R.mipmap.bbc);
        }
        else if(data.getProductImage().equalsIgnoreCase("harlencohen")){
            holder.mProductImage.setBackgroundResource(R.mipmap.bbc);
        }
        else {
            holder.mProductImage.setBackgroundResource(R.mipmap.bbc);
        }
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Uri uri = Uri.parse("http://www.google.com");
            // ACTION_VIEW leaves the choice of app to the system, and startActivity throws
            // ActivityNotFoundException when no installed app can open the address.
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
        public Button buyButton;
        public ImageView mProductImage;


        public ProductViewHolder(View view) {
            super(view);
            // The ids are looked up once per inflated row, so binding only sets values and
            // searches no view tree.
            name = (TextView) view.findViewById(R.id.textTitle);
            buyButton = (Button) view.findViewById(R.id.buttonAction);
            mProductImage = (ImageView) view.findViewById(R.id.productImage);
        }

    }

}
