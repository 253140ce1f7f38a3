/*
 * A RecyclerView adapter that shows each GalrolorView as a row with an image and a name, where
 * tapping a row starts an activity chosen by its position. onCreateViewHolder inflates the row and
 * caches its views in the holder, and onBindViewHolder fills them and attaches the click handler.
 * Index 0 opens DetailsActivity and indexes 1 to 8 each open their own activity, so the list order
 * must match that mapping.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.main.Brahmcharni;
import galrolor.app.swifnixtech.main.ChandrghantaMata;
import galrolor.app.swifnixtech.main.DetailsActivity;
import galrolor.app.swifnixtech.main.KalratriMata;
import galrolor.app.swifnixtech.main.KatyaniMata;
import galrolor.app.swifnixtech.main.KhusmundaMata;
import galrolor.app.swifnixtech.main.MahagoriMata;
import galrolor.app.swifnixtech.main.GalrolorView;
import galrolor.app.swifnixtech.main.SidhidatriMata;
import galrolor.app.swifnixtech.main.SkandMata;

public class GalrolorAdapter extends RecyclerView.Adapter<GalrolorAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied; getItemCount reads its current size on each call.
     */
    private ArrayList<GalrolorView> imageModelArrayList;
    Context context;

    /**
     * The context is kept for starting activities from row clicks as well as for inflating rows.
     */
    public GalrolorAdapter(Context ctx, ArrayList<GalrolorView> imageModelArrayList){

        inflater = LayoutInflater.from(ctx);
        this.imageModelArrayList = imageModelArrayList;
        context=ctx;
    }

    /**
     * Finds the image, text and container views once per holder, so binding does not repeat
     * findViewById; the row layout must contain iv, tv and top_layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerr_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        holder.iv = view.findViewById(R.id.iv);
        holder.name = view.findViewById(R.id.tv);
        holder.rl=view.findViewById(R.id.top_layout);
        return holder;
    }

    /**
     * The listener captures the position passed at bind time. For example, the row at index 3
     * starts KhusmundaMata, while a row at index 9 or higher does nothing when tapped.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.iv.setImageResource(imageModelArrayList.get(position).getImage_drawable());
        holder.name.setText(imageModelArrayList.get(position).getName());
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position==0){
                    context.startActivity(new Intent(context, DetailsActivity.class));

                }else if (position==1){
                    context.startActivity(new Intent(context, Brahmcharni.class));
                }
                else if (position==2){
                    context.startActivity(new Intent(context, ChandrghantaMata.class));
                }
                else if (position==3){
                    context.startActivity(new Intent(context, KhusmundaMata.class));
                }
                else if (position==4){
                    context.startActivity(new Intent(context, SkandMata.class));
                }else if (position==5){
                    context.startActivity(new Intent(context, KatyaniMata.class));
                }

                else if (position==6){
                    context.startActivity(new Intent(context, KalratriMata.class));
                }

                else if (position==7){
                    context.startActivity(new Intent(context, MahagoriMata.class));
                }

                else if (position==8){
                    context.startActivity(new Intent(context, SidhidatriMata.class));
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return imageModelArrayList.size();
    }

    /**
     * Its fields are filled by onCreateViewHolder, not by this constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView name;
        RelativeLayout rl;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
