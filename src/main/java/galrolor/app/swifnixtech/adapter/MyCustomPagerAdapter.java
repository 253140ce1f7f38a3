/*
 * A ViewPager adapter that shows one drawable per page from an array of resource ids, with one
 * page per array entry. Page 0 shows the image at the caller's index pos, and every later page
 * shows the image at its own index.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import galrolor.app.swifnixtech.R;

public class MyCustomPagerAdapter
        extends PagerAdapter
{
    Context context;
    Integer[] images;
    LayoutInflater layoutInflater;
    /**
     * Index of the image for page 0; it must lie within the array.
     */
    int pos;
    public MyCustomPagerAdapter(Context context, Integer[] images, int pos)
    {
        this.context = context;
        this.images = images;
        this.pos = pos;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return this.images.length;
    }

    public boolean isViewFromObject(View view, Object object)
    {
        // The root view of R.layout.itemm must be a RelativeLayout, or the cast in destroyItem
        // fails.
        return view == object;
    }

    /**
     * With four images and pos 2, page 0 shows images[2] and pages 1 to 3 show images[1] to
     * images[3]. The inflated view is added to the container and returned as the page key that
     * isViewFromObject compares.
     */
    public Object instantiateItem(ViewGroup container, int position)
    {

        View view = this.layoutInflater.inflate(R.layout.itemm, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        Log.i("--------", "------------position-------" + position);
        // the first page shows the image chosen by the caller
        if (position > 0)
        {
            imageView.setImageResource(this.images[position]);
        }
        else
        {
            imageView.setImageResource(this.images[pos]);
        }
        container.addView(view);

        imageView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clickedView)
            {
            }
        });
        return view;
    }

    /**
     * Removes the same view that instantiateItem returned for this page.
     */
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((RelativeLayout)object);
    }
}
