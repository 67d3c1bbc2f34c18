/*
 * RecyclerView adapter listing pattern images. Each row shows an ImageItem's drawable and a label
 * made of the pattern string plus the 1-based position. A click on the image passes this adapter
 * and the position to a FragmentOpenClickListener. replaceFragment swaps a fragment into the
 * container view of the hosting MainActivity and records the swap on the back stack.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.activity.MainActivity;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.PatternHolder> {
    public List<ImageItem> items;
    public Context context;

    public ImageListAdapter(List<ImageItem> items, Context context) {
        this.items = items;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull PatternHolder holder, final int position) {
        final ImageItem item = items.get(position);
        // position+1 numbers the rows from 1, so position 0 shows the pattern string, a space and
        // 1.
        holder.textView.setText(context.getResources().getString(R.string.pattren) +" "+ String.valueOf(position+1));
        holder.imageView.setImageResource(item.imageResId);

        // A new listener is attached on every bind, holding the position being bound.
        holder.imageView.setOnClickListener(new FragmentOpenClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PatternHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview, parent, false);
        return new PatternHolder(view);
    }
    class PatternHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public PatternHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imagview_view);
            textView = itemView.findViewById(R.id.textview_view);
        }
    }
    public void replaceFragment(Fragment fragment){
        String backStateName =  fragment.getClass().getSimpleName();
        // Needs the context given at construction to be a MainActivity, or the cast throws.
        FragmentManager manager = ((MainActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes the fragments now in the container. The tag is the fragment's simple
        // class name, so findFragmentByTag with that name finds it later.
        ft.replace(R.id.container, fragment, backStateName);
        // Adds an unnamed back-stack entry, so a back press reverses this replace.
        ft.addToBackStack(null);
        // Commits even after the activity has saved its state, where commit would throw; the
        // change can then be lost when the state is restored.
        ft.commitAllowingStateLoss();
    }
}
