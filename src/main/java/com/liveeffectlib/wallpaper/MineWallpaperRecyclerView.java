/*
 * Lists text entries in a three-column grid: the tiles switched on by the setters come first, then
 * the names of saved wallpapers of the chosen type, read as a JSON array from ListUtils'
 * preferences. Every setter and reloadData rebuild the entries from scratch through showEntries
 * and then refresh the adapter. reloadData runs once in the constructor, so saved is filled before
 * any setter can read it.
 */
package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ListUtils;

/**
 * The "mine" page of live wallpapers: optional tiles to make a DIY, picture-motion or video
 * wallpaper, then the wallpapers the user saved. reloadData reads the saved list again.
 */
public class MineWallpaperRecyclerView extends RecyclerView {
    private final ArrayList<String> entries = new ArrayList<>();
    /** The saved wallpapers as last read by reloadData. */
    private JSONArray saved;
    private boolean addDiy;
    private boolean addPicMotion;
    private boolean addVideo;
    private int type;

    public MineWallpaperRecyclerView(Context context) {
        this(context, null);
    }

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter reads entries directly, so each change to the list is followed by
        // notifyDataSetChanged in showEntries.
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(entries.get(position));
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        reloadData();
    }

    public void setAddDiy(boolean addDiy) {
        this.addDiy = addDiy;
        showEntries();
    }

    public void setAddPicMotion(boolean addPicMotion) {
        this.addPicMotion = addPicMotion;
        showEntries();
    }

    public void setAddVideo(boolean addVideo) {
        this.addVideo = addVideo;
        showEntries();
    }

    /** The wallpaper type listed: saved entries of another type are left out. */
    public void setType(int type) {
        this.type = type;
        showEntries();
    }

    public void reloadData() {
        // Starts from an empty array, so a malformed or non-array value leaves an empty list
        // instead of null.
        saved = new JSONArray();
        String json = ListUtils.getPrefs(getContext()).getString(ListUtils.PREF_MINE_WALLPAPERS, "");
        try {
            // A missing preference comes back as the empty string and is read as an empty array.
            saved = new JSONArray(json.isEmpty() ? "[]" : json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showEntries();
    }

    /** The tiles asked for, then the saved wallpapers of the type listed. */
    private void showEntries() {
        entries.clear();
        if (addDiy) {
            entries.add("DIY");
        }
        if (addPicMotion) {
            entries.add("Picture motion");
        }
        if (addVideo) {
            entries.add("Video");
        }
        // Elements that are not objects are skipped, a missing type counts as 0 and a missing name
        // shows as an empty string. For example, with type 0, addDiy on and saved
        // [{name:a},{name:b,type:1}], the entries become DIY and a.
        for (int i = 0; i < saved.length(); i++) {
            JSONObject item = saved.optJSONObject(i);
            if (item != null && item.optInt("type", 0) == type) {
                entries.add(item.optString("name"));
            }
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
