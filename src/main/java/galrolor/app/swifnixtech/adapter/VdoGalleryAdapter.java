/*
 * Shows each VdoGallerypojo's urlName in a video_visits row. Tapping anywhere on the row sends an
 * ACTION_VIEW intent for the YouTube watch address built from its urlId, and the system chooses
 * which app opens it.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.main.VdoGallerypojo;

/**
 * A row of videos by title. Tapping one opens its YouTube address.
 */
public class VdoGalleryAdapter extends RecyclerView.Adapter<VdoGalleryAdapter.MyViewHolder> {

    private ArrayList<VdoGallerypojo> videoList;
    Context context;

    public VdoGalleryAdapter(Context ctx, ArrayList<VdoGallerypojo> videoList) {
        this.videoList = videoList;
        context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false takes layout params from the parent
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.video_visits, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        holder.title = view.findViewById(R.id.tv_vdo_desc);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener captures this row's video rather than reading the list again
        // at tap time.
        final VdoGallerypojo video = videoList.get(position);
        holder.title.setText(video.getUrlName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + video.getUrlId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
