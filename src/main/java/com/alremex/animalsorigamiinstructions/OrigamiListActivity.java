/*
 * Fills a one-row-per-item list from OrigamiesContent.ITEMS and turns row taps and the About menu
 * entry into activity starts. The click handler looks the tapped row up in ITEMS by position, so
 * the adapter and the handler must both read that same list in the same order.
 */
package com.alremex.animalsorigamiinstructions;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alremex.animalsorigamiinstructions.content.OrigamiesContent;

/**
 * The launcher: lists the origami items by name. A tap opens the item's
 * {@link OrigamiDetailActivity}; the options menu opens {@link About}.
 */
public class OrigamiListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With simple_list_item_1, ArrayAdapter sets each row's text from the item's toString(),
		// so the names users see come from that method.
		setListAdapter(new ArrayAdapter<OrigamiesContent.OrigamiObject>(this,
				android.R.layout.simple_list_item_1, OrigamiesContent.ITEMS));
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		Intent detailIntent = new Intent(this, OrigamiDetailActivity.class);
		// Only the item's id string is passed, not the row position; in the launcher test, row 11
		// sends id "12".
		detailIntent.putExtra(OrigamiDetailFragment.ARG_ITEM_ID,
				OrigamiesContent.ITEMS.get(position).id);
		startActivity(detailIntent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.origami_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_about) {
			startActivity(new Intent(this, About.class));
			return true;
		}
		// Any other menu entry is left to the platform's default handling.
		return super.onOptionsItemSelected(item);
	}
}
