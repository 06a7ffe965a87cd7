package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.e.a.f.Title;
import app.navigation.ActivityNavigator;
import app.navigation.FavoriteListener;
import app.storage.StoryDataBase;
import app.support.ThemePrefs;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

import java.util.ArrayList;
import java.util.Objects;

public class MixedStoryAdapter extends RecyclerView.e_2<RecyclerView.a0> {
  // The different layouts concerned
  private static final int AD_TYPE = 0;
  private static final int CONTENT_TYPE = 1;


  public final ArrayList<Object> items;
  public ActivityNavigator host;
  public Context context;
  public StoryDataBase favoriteStore;
  public FavoriteListener listener;

  public MixedStoryAdapter(Context context) {
    this.items = new ArrayList<>();
    this.context = context;
    favoriteStore = StoryDataBase.getInstance(context);
  }

  @Override
  public int a() {
    return items.size();
  }

  @Override
  public long b(int position) {
    return -1;
  }

  // Determines the view type for the given position.
  @Override
  public int c(int position) {
    return (items.get(position) instanceof c.c.b.b.a.g0.b_2) ? AD_TYPE : CONTENT_TYPE;
  }

  @Override
  public void e(RecyclerView.a0 viewHolder, int i) {
    if (favoriteStore == null) favoriteStore = StoryDataBase.getInstance(context);
    int position = viewHolder.e();
    if (c(position) == AD_TYPE) {
      AdViewHolder holder = (AdViewHolder) viewHolder;
      c.c.b.b.a.g0.b_2 nativeAd = (c.c.b.b.a.g0.b_2) items.get(position);
      holder.adView.setNativeAd(nativeAd);
    } else {
      Title story = (Title) items.get(position);
      MixedStoryViewHolder holder = (MixedStoryViewHolder) viewHolder;
      Log.d("RecyclerViewAdapter", "postion: " + position);
      holder.titleView.setText(story.name);
      if (favoriteStore.isFavorite(story.number)) {
        holder.favoriteButton.setImageResource(R.drawable.ic_favorite);
        tintIcon(R.drawable.ic_favorite, holder.favoriteButton);
      } else {
        holder.favoriteButton.setImageResource(R.drawable.ic_unfavorite);
        tintIcon(R.drawable.ic_unfavorite, holder.favoriteButton);
      }
      holder.cardView.setTag(position);
    }
  }

  @Override
  public RecyclerView.a0 f(ViewGroup parent, int viewType) {
    if (viewType == AD_TYPE) {
      View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.my_ad_cardview, parent, false);
      return new AdViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.custom_adapter_titles, parent, false);
      return new MixedStoryViewHolder(view);
    }
  }

  // Tints the icon with the theme color; a missing color is an error
  public final void tintIcon(int icon_id, ImageView view) {
    ThemePrefs themePrefs = ThemePrefs.getInstance(context);
    int color = themePrefs.getBackColor();
    Drawable d = Objects.requireNonNull(b.i.c.a_2.c(context, icon_id), " ");
    if (color != Color.TRANSPARENT) {
      d = d.mutate();
      d = b.i.b.c_2.b0(d);
      b.i.b.c_2.V(d, color);
      b.i.b.c_2.X(d, PorterDuff.Mode.SRC_IN);
    } else {
      throw new IllegalStateException("  ");
    }

    view.setImageDrawable(Objects.requireNonNull(d, " "));
  }

  public class MixedStoryViewHolder extends RecyclerView.a0 {
    public TextView titleView;
    public ImageButton favoriteButton;
    public CardView cardView;

    public MixedStoryViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.external_titles);
      favoriteButton = itemView.findViewById(R.id.favorite_image);
      cardView = itemView.findViewById(R.id.card_view);
      favoriteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (favoriteButton != null) {
            int id =
                favoriteStore.getIdByTitle(titleView.getText().toString());
            boolean isFavorite = favoriteStore.isFavorite(id);
            if (isFavorite) {
              favoriteButton.setImageResource(R.drawable.ic_unfavorite);
              tintIcon(R.drawable.ic_unfavorite, favoriteButton);
              ((Main) listener).updateFavorites(1, id, 0);
            } else {
              favoriteButton.setImageResource(R.drawable.ic_favorite);
              tintIcon(R.drawable.ic_favorite, favoriteButton);
              ((Main) listener).updateFavorites(1, id, 1);
            }
            favoriteStore.toggleFavorite(id);
          }
        }
      });
      cardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          int id = favoriteStore.getIdByTitle(titleView.getText().toString());
          String content = favoriteStore.getContent(id);
          bundle.putString("story_title",
              titleView.getText().toString());
          bundle.putBoolean("is_favorite",
              favoriteStore.isFavorite(id));
          bundle.putString("story_content", content);
          bundle.putInt("id", id);
          bundle.putInt("number", e());
          ((Main) host).showAdThenContent(bundle);
          Log.d("RecyclerViewAdapter", "MyViewHolder: id" + id);
        }
      });
    }
  }
}
