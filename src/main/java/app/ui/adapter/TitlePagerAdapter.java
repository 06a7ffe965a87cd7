package app.ui.adapter;

import b.m.c.c0;
import b.m.c.h0;
import b.m.c.m;

import java.util.ArrayList;
import java.util.List;

public class TitlePagerAdapter extends h0 {
  public final List<String> titles;
  public final List<m> fragments;

  public TitlePagerAdapter(c0 fragmentManager) {
    super(fragmentManager);
    this.titles = new ArrayList<>();
    this.fragments= new ArrayList<>();
  }

  @Override
  public int c() {
    return fragments.size();
  }

  @Override
  public m getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
