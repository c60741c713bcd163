/*
 * Shows a menu item's icon with a count over it, in an action view that is inflated only on the
 * first update call. Later calls refresh the icon, the count and the tap handler on that same
 * view. hide only makes the item invisible and leaves the view as it is.
 */
package com.oblara.universal.widgets.actionitembadge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblara.universal.R;

/**
 * Shows a count on a menu item through the menu_item_layout_cart action view; a tap on it acts
 * as a tap on the item.
 */
public class ActionItemBadge {

    public enum BadgeStyles {
        RED
    }

    public static void update(final Activity activity, final MenuItem menu, Drawable icon,
                              BadgeStyles style, int count) {
        if (menu.getActionView() == null) {
            menu.setActionView(R.layout.menu_item_layout_cart);
        }
        View view = menu.getActionView();
        ImageView badgeIcon = view.findViewById(R.id.menu_badge_icon);
        TextView badge = view.findViewById(R.id.menu_badge);
        badgeIcon.setImageDrawable(icon);
        badge.setText(String.valueOf(count));
        // A count of 0 or below hides only the number; the icon stays visible. A count of 3 shows
        // "3".
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // An item with an action view does not reach onOptionsItemSelected on a tap by itself, so
        // the tap is forwarded to it here.
        view.setOnClickListener(v -> activity.onOptionsItemSelected(menu));
        menu.setVisible(true);
    }

    public static void hide(MenuItem menu) {
        menu.setVisible(false);
    }
}
