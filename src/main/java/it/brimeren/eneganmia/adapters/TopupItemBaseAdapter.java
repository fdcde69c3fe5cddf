/*
 * Exposes top-up package items to a classic AdapterView through BaseAdapter, with each view
 * showing only the item's name. getView reuses the view it is passed and inflates one only when
 * that is null. getItem returns null instead of throwing when the position is past the end of a
 * list or the list is null.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.TopupPackage;

import java.util.List;

public class TopupItemBaseAdapter extends BaseAdapter {

    private List<TopupPackage.Item> items;
    private Context context;

    public TopupItemBaseAdapter(Context context, List<TopupPackage.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return (items != null ? items.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked, so a position of size or more gives null.
        if (items != null && items.size() > position) return items.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so the ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final TopupPackage.Item item = items.get(position);
        // A recycled view is reused as is, and only the name is set again; a new view is inflated
        // with no parent.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.topup_package_item, null);
        TextView name = view.findViewById(R.id.item_name);
        name.setText(item.getName());

        return view;
    }
}
