/*
 * A RecyclerView adapter with two modes fixed at construction. Mode 0 shows LocalMediaFolder rows,
 * marks the config's current folder and loads covers through the config's image engine. Mode 1
 * shows LocalMedia pages, picks a video, audio or image layout for each item, and stores each
 * bound MediaViewHolder by position in a map that getHolder, recycleHolders and the attach and
 * detach hooks use. items is assigned from outside, and mode 1 binding expects owner to hold a
 * PreviewBarController by then.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PictureAdapter extends RecyclerView.Adapter {
    /**
     * Every switch below branches on this value: case 0 is the folder list and case 1 the media
     * preview.
     */
    public final int mode;
    /**
     * Set to the config in every mode except 1. Mode 1 binding casts it to PreviewBarController,
     * so it must be assigned before the first bind.
     */
    public Object owner;
    /**
     * Only mode 1 creates this map, from adapter position to the holder last bound there. In other
     * modes it stays null, and getHolder and recycleHolders throw NullPointerException.
     */
    public Object holders;
    /**
     * Nothing here sets this field. Mode 0 counting and binding, and mode 1 binding, read it
     * directly and throw if it is null.
     */
    public List items;

    public PictureAdapter(PictureSelectorConfig g, int i) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                holders = new LinkedHashMap();
                return;
            default:
                owner = g;
        }
    }

    public void recycleHolders() {
        LinkedHashMap m = (LinkedHashMap) holders;
        // Calls onRecycle on each mapped holder and skips null values. The map is not cleared, so
        // a second call recycles the same holders again.
        for (Integer key : (Set<Integer>) m.keySet()) {
            MediaViewHolder h = (MediaViewHolder) m.get(key);
            if (h != null) h.onRecycle();
        }
    }

    public ArrayList getItems() {
        ArrayList l = (ArrayList) items;
        // A null list gives a new empty list on each call, so adding to it does not change the
        // adapter.
        return l != null ? l : new ArrayList();
    }

    public MediaViewHolder getHolder(int i) {
        // Returns null for a position never bound. The int is boxed to Integer to match the keys
        // stored in onBindViewHolder.
        return (MediaViewHolder) ((LinkedHashMap) holders).get(i);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // Mode 0 assumes items is set and is an ArrayList. The other branch treats null as
                // zero items.
                return ((ArrayList) items).size();
            default:
                List l = items;
                return l != null ? l.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (mode) {
            case 1:
                // Returns view type 2 for video, 3 for audio and 1 otherwise, judged from the
                // item's OooOoOO. onCreateViewHolder maps these types to layouts.
                return Lists.isVideo(((LocalMedia) items.get(i)).OooOoOO) ? 2
                        : Lists.isAudio(((LocalMedia) items.get(i)).OooOoOO) ? 3 : 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ItemViewHolder fH = (ItemViewHolder) holder;
                PictureSelectorConfig gb = (PictureSelectorConfig) owner;
                LocalMediaFolder folder = (LocalMediaFolder) ((ArrayList) items).get(position);
                String folderName = folder.OooO0O0();
                int count = folder.OooOOo0;
                String coverPath = folder.OooOOOO;
                View subtitle = fH.subtitle;
                ImageView icon = fH.icon;
                // INVISIBLE rather than GONE keeps the subtitle's space in the row.
                subtitle.setVisibility(folder.OooOOo ? View.VISIBLE : View.INVISIBLE);
                LocalMediaFolder q = gb.currentFolder;
                // Selection compares OooOOO0 values, so a separate folder object with the same
                // value still counts as the current folder.
                fH.itemView.setSelected(q != null && folder.OooOOO0 == q.OooOOO0);
                if (Lists.isAudio(folder.OooOOOo)) {
                    icon.setImageResource(DrawableIds.ps_audio_placeholder);
                } else {
                    PictureSelectorImageEngine cache = gb.imageEngine;
                    // With no image engine the icon keeps whatever image it already had, which can
                    // be a recycled row's cover.
                    if (cache != null) {
                        Context context = fH.itemView.getContext();
                        cache.loadAlbumCover(context, coverPath, icon);
                    }
                }
                Context context = fH.itemView.getContext();
                fH.title.setText(context.getString(StringResources.ps_camera_roll_num, folderName, count));
                // Each bind attaches a new ClickHandler carrying this adapter, the position, the
                // folder and the literal 1.
                fH.itemView.setOnClickListener(new ClickHandler(this, position, folder, 1));
                return;
            }
            default: {
                MediaViewHolder viewHolder = (MediaViewHolder) holder;
                // Every bind copies the current owner into the holder, so a new owner reaches
                // holders as they are rebound.
                viewHolder.callback = (PreviewBarController) owner;
                LocalMedia item = position > items.size() ? null : (LocalMedia) items.get(position);
                ((LinkedHashMap) holders).put(position, viewHolder);
                // By this point the holder has replaced any earlier entry for this position, so
                // getHolder(position) returns it.
                viewHolder.bind(item, position);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (mode) {
            case 0: {
                group.getContext();
                LayoutInflater inflater = LayoutInflater.from(group.getContext());
                View itemView = inflater.inflate(ViewStrings.ps_album_folder_item, group, false);
                ItemViewHolder holder = new ItemViewHolder(itemView);
                // The views are looked up once here and kept on the holder, so binding needs no
                // lookups.
                holder.icon = (ImageView) itemView.findViewById(ResourceIds6.first_image);
                holder.title = (TextView) itemView.findViewById(ResourceIds6.tv_folder_name);
                holder.subtitle = (TextView) itemView.findViewById(ResourceIds6.tv_select_tag);
                ((PictureSelectorConfig) owner).cacheStore.getClass();
                return holder;
            }
            default: {
                group.getContext();
                MediaViewHolder holder;
                // viewType comes from getItemViewType: 2 gets the video layout, 3 the audio layout
                // and anything else the image layout.
                if (viewType == 2) {
                    holder = MediaViewHolder.create(group, viewType, ViewStrings.ps_preview_video);
                } else if (viewType == 3) {
                    holder = MediaViewHolder.create(group, viewType, ViewStrings.ps_preview_audio);
                } else {
                    holder = MediaViewHolder.create(group, viewType, ViewStrings.ps_preview_image);
                }
                return holder;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1: {
                MediaViewHolder holder2 = (MediaViewHolder) holder;
                super.onViewAttachedToWindow(holder2);
                // The superclass hook runs first, then the holder's own onAttach. Modes other than
                // 1 get only the default behaviour.
                holder2.onAttach();
                break;
            }
            default:
                super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1: {
                MediaViewHolder holder2 = (MediaViewHolder) holder;
                super.onViewDetachedFromWindow(holder2);
                // The superclass hook runs first, then the holder's onDetach, which mirrors the
                // attach handling.
                holder2.onDetach();
                break;
            }
            default:
                super.onViewDetachedFromWindow(holder);
        }
    }
}
