package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.TemplateStyle;

import com.melvetor.noveleight.R;
import com.melvetor.noveleight.Views.TemplateView;

public class AdViewHolder extends RecyclerView.a0 {
  public TemplateView adView;

  public AdViewHolder(View itemView) {
    super(itemView);
    adView = itemView.findViewById(R.id.adTemplate);
    adView.setStyles(new TemplateStyle());
  }
}
