/*
 * List adapter for sticker images stored in the app assets. Each bind opens the asset at that
 * row's path, decodes it into a Bitmap and shows it in the row's ImageView. getItem returns the
 * path and getItemId returns the position. Nothing is cached, so scrolling decodes the images
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import braberex.TextLogoCreater_3D.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> assetPaths;
    public class StickerHolder{
        public ImageView imageView;
    }

    public StickerAdapter(ArrayList<String> strings, Context context) {
        this.assetPaths = strings;
        this.context = context;
    }

    @Override
    public int getCount() {
        return assetPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return assetPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is built on every call and never stored in the tag, so findViewById runs on
        // each bind.
        StickerHolder holder=new StickerHolder();
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the item's root element are not
            // applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.sticker_item,null);
        }
        holder.imageView= convertView.findViewById(R.id.cvTextureItem);
        // try-with-resources closes the asset stream after decoding, even when an IOException is
        // thrown; the row is returned either way.
        try (InputStream open = context.getAssets().open(assetPaths.get(position))) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeStream(open));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Writes a line at ASSERT priority, tagged "data", on every bind.
        Log.println(Log.ASSERT,"data","sticker");
        return convertView;
    }
}
