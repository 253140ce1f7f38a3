/*
 * Builds ViewPager pages by inflating img_item for a position and adding it to the container, then
 * removing that view when the pager destroys the position. The page view itself is the key object,
 * matched by identity in isViewFromObject. Only one array is set, by whichever constructor ran,
 * and getCount and instantiateItem both use imagesArray when it is non-null and namesArray
 * otherwise.
 */
package galrolor.app.swifnixtech.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import galrolor.app.swifnixtech.R;

/**
 * Each page shows one drawable from imagesArray, or, when built from names, the image that each
 * name's URI points to.
 */
public class CustomPagerAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Exactly one of these two arrays is assigned by a constructor; the other stays null.
     */
    private Integer[] imagesArray;
    private String[] namesArray;

    public CustomPagerAdapter(final Activity activity, final String[] namesArray) {
        this.activity = activity;
        this.namesArray = namesArray;
    }

    public CustomPagerAdapter(final Activity activity, final Integer[] imagesArray) {
        this.activity = activity;
        this.imagesArray = imagesArray;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final View view = activity.getLayoutInflater().inflate(R.layout.img_item, container, false);
        final ImageView img = view.findViewById(R.id.imageView1);
        // Entries are drawable resource ids, or image URIs for the names constructor.
        if (imagesArray != null) {
            img.setImageResource(imagesArray[position]);
        } else {
            img.setImageURI(Uri.parse(namesArray[position]));
        }
        // The adapter adds the page to the container itself and returns the view as the key that
        // destroyItem and isViewFromObject later receive.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // The page count follows the same array choice as instantiateItem, so positions always
        // index the array being shown.
        return imagesArray != null ? imagesArray.length : namesArray.length;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The key object is the page view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
