/*
 * Binds each GalrolorView's drawable resource into the ImageView of a recycler_item1 row. Tapping
 * a picture starts ViewPagerAct with two extras: the adapter's fixed arr value and the tapped
 * position.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.main.GalrolorView;
import galrolor.app.swifnixtech.main.ViewPagerAct;

/**
 * A day screen's picture strip. Tapping picture i opens ViewPagerAct on list arr at page i.
 */
public class New1Adapter extends RecyclerView.Adapter<New1Adapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<GalrolorView> imageModelArrayList;
    Context context;
    /**
     * Passed through unchanged as the arr extra; the adapter reads it nowhere else.
     */
    int arr;

    public New1Adapter(Context ctx, ArrayList<GalrolorView> imageModelArrayList, int arr) {
        inflater = LayoutInflater.from(ctx);
        this.imageModelArrayList = imageModelArrayList;
        this.arr = arr;
        context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_item1, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The holder keeps the ImageView so binding does not search the row again.
        holder.iv = view.findViewById(R.id.ivPlace);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.iv.setImageResource(imageModelArrayList.get(position).getImage_drawable());
        // The listener is replaced on every bind and captures position at that moment. This keeps
        // a recycled holder from opening the page of the item it showed before.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewPagerAct.class);
                intent.putExtra("arr", arr);
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageModelArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
