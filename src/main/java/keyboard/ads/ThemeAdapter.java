/*
 * Shows a grid of theme images with a native ad slot at every thirteenth position. getItemViewType
 * marks the ad positions, onCreateViewHolder inflates either the theme layout or an ad frame, and
 * onBindViewHolder loads theme images with Glide and attaches click listeners. Item indices and
 * theme indices differ, so getItemCount and onBindViewHolder use matching arithmetic to convert
 * between them.
 */
package keyboard.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import keyboard.util.ThemeAccess;

/**
 * Handles the grid content recycler view's.
 */

public class ThemeAdapter extends RecyclerView.Adapter {
    public Context context;
    public int themeViewType=1;
    public final int[] themeIds;
    public ThemeListener listener;


    /**
     * An ad load starts when an ad holder is created, not when it is bound, so each new ad holder
     * makes its own request.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType==themeViewType){
            view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xpert_themes_recycler_view_layout,parent,false);
        }else if (viewType==0){
            view=LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xpert_native_recycler_view_ad_layout,parent,false);

            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            Activity activity= (Activity) this.context;
            FrameLayout frameLayout= (FrameLayout) view;
            LayoutInflater inflater= LayoutInflater.from(activity);
            AdLoader.Builder builder=new AdLoader.Builder(activity,activity.getString(R.string.native_ads_id));
            // LayoutHolder is given the inflated frame so a loaded ad can be placed inside this
            // view.
            LayoutHolder layoutHolder= new LayoutHolder(inflater,frameLayout);
            builder.forNativeAd(layoutHolder);
            VideoOptions videoOptions=new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions options=new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(options);
            AdLoader loader=builder.withAdListener(new NativeAdLogger()).build();
            // If building or sending the request fails, the exception is printed and the frame
            // stays as inflated.
            try {
                AdRequest request=new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                loader.loadAd(request);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            view=null;
        }
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder= (ImageViewHolder) holder;
        // Every 13th position is an ad slot; the others map back to theme indices.
        if(position % 13!=0){
            // Subtracts the ad slots up to this position: position 14 gives 14 - (1 + 1) = 12, and
            // position 1 gives index 0.
            int themeIndex=position - Math.round((position / 13)+1);
            int id = themeIds[themeIndex];
            Glide.with(context)
                    .load(id)
                    .into(viewHolder.imageView);

            viewHolder.itemView.setOnClickListener(new ThemeClickListener(ThemeAdapter.this,themeIndex));
        }


    }

    public ThemeAdapter(Context context, int[] themeIds,ThemeListener listener) {
        this.context = context;
        this.themeIds = themeIds;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        if (ThemeAccess.hasFullList(context)) {
            int itemCount=themeIds.length;
            // Adds one ad slot per twelve themes plus the one at position 0: 24 themes give 24 + 3
            // = 27 items, with ads at 0, 13 and 26.
            itemCount=itemCount+Math.round((itemCount/12)+1);
            return itemCount;
        }
        // With a limited list, five items are shown: the ad at position 0 and themes 0 to 3.
        return 5;
    }



    @Override
    public int getItemViewType(int position) {
        // This test must match the one in onBindViewHolder, or theme indices will not line up.
        if((position % 13==0)){
            return 0;//native Ad
        }else{
        return themeViewType;
        }

    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.recycler_view_image);
        }
    }
}
