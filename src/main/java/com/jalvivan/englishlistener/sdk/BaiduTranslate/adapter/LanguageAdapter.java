/*
 * Feeds a spinner from an array of Language objects, showing each one's name in a single text row.
 * setLanguages replaces the array and tells the spinner to redraw. The closed view and the
 * dropdown rows both go through bind, which differs only in the platform layout it inflates.
 */
package com.jalvivan.englishlistener.sdk.BaiduTranslate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.translate.asr.data.Language;

/**
 * Spinner adapter over languages, showing each language's name.
 */
public class LanguageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as an empty array so getCount returns 0 and the spinner shows no rows before
     * setLanguages is called.
     */
    private Language[] languages = new Language[0];

    public LanguageAdapter(Context context) {
        this.context = context;
    }

    public void setLanguages(Language[] languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return languages.length;
    }

    @Override
    public Language getItem(int position) {
        return languages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // Reuses the recycled row when one is given; the cast relies on both platform spinner
        // layouts having a TextView as their root.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(getItem(position).getName());
        return view;
    }
}
