/*
 * Supplies list rows from a string array, each showing the string beside the same song icon, and
 * reuses row views through a holder kept in each view's tag. Every bind also plays an animation
 * chosen by comparing the position with the last one bound, held in lastPosition, so rows slide up
 * while the user moves down the list and slide down while moving back.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import galrolor.app.swifnixtech.R;

public class AudioListAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] values;
    /**
     * Starting at -1 makes the first bound row, position 0, count as moving down the list.
     */
    private int lastPosition = -1;
    // Define array for images which will view on ListItem
    int godImages[];

    public AudioListAdapter(Context context, String[] values) {
        super(context, R.layout.chalisa_list, values);
        this.context = context;
        this.values = values;
        // godImages gets one slot per value, each holding the same iconsong drawable, so getView
        // can index it by the row position.
        godImages = new int[values.length];

        Log.i("----", "------------- adapter values values : "+values.length);
        for (int i=0;i<values.length;i++) {
            Log.i("----", "------------- adapter values : " + values[i]);
            godImages[i] = R.drawable.iconsong;
        }
    }

    @Override
    public int getCount() {
        // Counts and items come straight from the values array passed to the constructor.
        return values.length;
    }

    @Override
    public String getItem(int position) {
        return values[position];
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;// view lookup cache stored in tag

        // A new row view is inflated only when the list has none to recycle; a recycled view
        // already carries its holder in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.music_list, parent, false);

            holder = new ViewHolder(); // View lookup cache
            // Locate the TextView in music_list.xml
            holder.godName = view.findViewById(R.id.godName);
            // Locate the ImageView in music_list.xml
            holder.godImage = view.findViewById(R.id.godImgae);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The text and image are kept from taking focus inside the row.
        holder.godName.setFocusable(false);
        holder.godImage.setFocusable(false);

        // Capture position and set to the views
        holder.godImage.setImageResource(godImages[i]);
        holder.godName.setText(values[i]);

        // After binding position 4, position 5 uses up_from_bottom; binding position 2 next uses
        // down_from_top because 2 is not greater than 5.
        Animation animation = AnimationUtils.loadAnimation(context, (i > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        view.startAnimation(animation);
        lastPosition = i;

        return view;

    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself.
        return position;
    }

    // Initialize variables for ImageView and TextView
    private class ViewHolder {
        ImageView godImage;
        TextView godName;
    }
}
