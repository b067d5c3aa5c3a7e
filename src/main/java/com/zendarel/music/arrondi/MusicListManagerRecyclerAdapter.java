/*
 * Binds a list of Song items into rows that show a title, an artist-album line, a delete handle
 * and a playing mark. On each bind it asks BinderManager whether deletion is supported, whether
 * the row's song is the current one and whether playback is running. The current song gets a
 * highlight colour and an animated mark whose end callback rebinds the row, so the mark keeps
 * looping while playback runs. A delete goes through BinderManager; a delayed RxBus event and a
 * delayed call to the owning fragment's updateData then refresh the list. All delayed work runs on
 * a main-thread Handler that destroy clears.
 */
package com.zendarel.music.arrondi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewHolder;
import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewItemClickListener;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.arrondi.fragment.MusicListManagerFragment;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicListManagerRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * RecyclerView calls this overload, and it casts to ItemViewHolder, so every holder must come
     * from onCreateViewHolder here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        UEMAgent.addRecyclerViewClick(holder);
        onBindViewHolder((ItemViewHolder)holder,position);
    }
    protected RecyclerViewItemClickListener itemClickListener;
    private Context context;
    /**
     * Main-looper handler for the delayed refresh after a delete and for the rebinds posted when
     * the play animation ends.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper());
    /**
     * Holds only the drawable from the latest bind of the current song.
     */
    private AnimatedVectorDrawableCompat animatedVectorDrawableCompat;
    private int mOppoVersionCode;
    private final String OPPO_PACKAGE_NAME="com.oppo.music";
    private List<Song> songsList;
    private MusicListManagerFragment mMusicListManagerFragment;
    public MusicListManagerRecyclerAdapter(Context context,List<Song> songsList,MusicListManagerFragment mMusicListManagerFragment){
        this.context=context;
        this.songsList=songsList;
        this.mMusicListManagerFragment=mMusicListManagerFragment;
    }
    public void setItemClickListener(RecyclerViewItemClickListener itemClicklistener){
        this.itemClickListener=itemClicklistener;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter itself.
     */
    public void setList(List<Song>songs){
        this.songsList=songs;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_manager1,parent,false);
        // Reads the installed version of the named package each time a holder is created.
        mOppoVersionCode=InstallUtil.getVersion(context, OPPO_PACKAGE_NAME);
        ItemViewHolder itemViewHolder=new ItemViewHolder(v);
        itemViewHolder.setItemClickListener(itemClickListener);
        return itemViewHolder;
    }


    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        UEMAgent.addRecyclerViewClick(holder);
        final Song song=songsList.get(position);
        // Visibility is set in both branches on every bind, because a holder can be reused.
        if(BinderManager.getInstance().supportClearItem()){
            holder.delView.setVisibility(View.VISIBLE);
        }else{
            holder.delView.setVisibility(View.GONE);
        }


        if(song!=null){
            try {
                String songName=song.getTrackName();
                if(TextUtils.isEmpty(songName)){
                    holder.title_name.setText(R.string.unknown);
                }else{
                    holder.title_name.setText(songName);
                }
                String albumName=song.getAlbumName();
                String singerName=song.getArtistName();
                if(TextUtils.isEmpty(singerName)){
                    singerName= BaseApplication.getApplication().getResources().getString(R.string.unknown);
                }
                if(TextUtils.isEmpty(albumName)){
                    albumName= BaseApplication.getApplication().getResources().getString(R.string.unknown);
                }
                // An empty name falls back to the R.string.unknown text, so a song with no artist
                // and album "Blue" shows that text followed by "-Blue".
                String t=singerName+"-"+albumName;
                holder.singer_name.setText(t);
                holder.iv_anim_play.setTag(song);
                // The listener is replaced on each bind and captures this position's song, so a
                // reused holder deletes the song it now shows.
                holder.delView.setOnClickListener((View)->{
                    BinderManager.getInstance().deleteSong(song.getOppoSongId());
                    // Posts RxBus event 1008696 after 300 ms; the fragment refresh below uses the
                    // same 300 ms delay, so both follow the delete.
                    RxBus.getInstance().postDelay(1008696L,"",300L,TimeUnit.MILLISECONDS);
                    mHandler.postDelayed(()->{
                        if(mMusicListManagerFragment!=null){
                            mMusicListManagerFragment.updateData();
                        }
                    },300L);
                });
                // Both branches set colour, alpha and the mark, so a reused holder never keeps the
                // highlight of an earlier song.
                if(BinderManager.getInstance().isSameCurrentSong(song)){
                    // A fresh drawable is created on every bind of the current song.
                    animatedVectorDrawableCompat=AnimatedVectorDrawableCompat.create(context, R.drawable.music_play_mark);
                    holder.iv_anim_play.setVisibility(View.VISIBLE);
                    holder.iv_anim_play.setImageDrawable(animatedVectorDrawableCompat);
                    holder.singer_name.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.color_ec3258));
                    holder.title_name.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.color_ec3258));
                    holder.singer_name.setAlpha((float) 1);
                    if(BinderManager.getInstance().isPlaying()){
                        // Earlier callbacks are cleared before the start, so only one end callback
                        // is registered.
                        animatedVectorDrawableCompat.clearAnimationCallbacks();
                        animatedVectorDrawableCompat.start();
                        if(animatedVectorDrawableCompat!=null){
                            animatedVectorDrawableCompat.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    if(mHandler!=null){
                                        // The rebind is posted to the main handler instead of
                                        // being called inside the drawable callback. The rebind
                                        // creates and starts a new drawable, which repeats the
                                        // cycle while isPlaying stays true. getLayoutPosition
                                        // gives the row's current position, not the one captured
                                        // at bind time.
                                        mHandler.post(()->{

                                            notifyItemChanged(holder.getLayoutPosition());
                                        });

                                    }
                                }
                            });
                        }
                    }else{
                        // When playback is paused, the mark stays visible but is not animated.
                        animatedVectorDrawableCompat.stop();

                    }
                }else{
                    holder.iv_anim_play.setImageDrawable(null);
                    holder.iv_anim_play.setVisibility(View.INVISIBLE);
                    holder.singer_name.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
                    holder.title_name.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
                    // A row that is not current shows black text with the artist line at 0.55
                    // alpha, against 1 for the playing row.
                    holder.singer_name.setAlpha((float) 0.55);

                }


            } catch (Exception e) {

                // Any exception during the bind is printed, and the row keeps whatever had already
                // been set.
                e.printStackTrace();
            }
        }

    }




    @Override
    public int getItemCount() {
        // The count follows whichever list was last passed to the constructor or to setList.
        return songsList.size();
    }

    public static class ItemViewHolder extends RecyclerViewHolder {
        LinearLayout rootView;
        ImageView iv_anim_play;
        TextView title_name;
        TextView singer_name;
        ImageView delView;
        public ItemViewHolder(View itemView){
            super(itemView);
            delView=itemView.findViewById(R.id.del_handle);
            iv_anim_play=itemView.findViewById(R.id.iv_anim_play);
            singer_name=itemView.findViewById(R.id.singer_name);
            title_name=itemView.findViewById(R.id.title_name);
            rootView=itemView.findViewById(R.id.rootView);
        }
    }
    /**
     * Removes all pending posts on mHandler, including a delete refresh not yet run and queued
     * rebinds, so none of them run afterwards.
     */
    public void destroy(){
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position
        // and onCreateViewHolder runs for each new position shown.
        return position;
    }

}
