/*
 * Holds final, typed references to the twenty views of the item_community layout under its
 * ConstraintLayout root, including a nested RecyclerView and images drawn by two custom view
 * classes. Instances come only from bind, reached directly or through either inflate overload;
 * bind resolves the ids one by one and builds the holder only when all twenty are found, else
 * throws with the first absent id's resource name.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView brandTv;

  /**
   * Only a reference to the nested list; this class sets no adapter or layout manager, so whoever
   * binds the row must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view under head_img must be that
   * class or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView hotIcon;

  /**
   * Must be the project's RoundedImageView under image_main, checked by the cast at bind's
   * assignment.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  @NonNull
  public final TextView materialCountTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private, so bind is the only way to obtain an instance and every field is known non-null.
   */
  private ItemCommunityBinding(@NonNull ConstraintLayout root, @NonNull TextView brandTv,
      @NonNull RecyclerView childRv, @NonNull LinearLayout contentLl, @NonNull TextView contentTv,
      @NonNull TextView couponTv, @NonNull LinearLayout couponmoneyLl,
      @NonNull CircleImageView headImg, @NonNull ImageView hotIcon,
      @NonNull RoundedImageView imageMain, @NonNull LinearLayout itemendpriceLl,
      @NonNull TextView itemendpriceTv, @NonNull TextView materialCountTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull TextView salesTv,
      @NonNull TextView shareTv, @NonNull TextView teamName, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull ImageView typeIv) {
    this.root = root;
    this.brandTv = brandTv;
    this.childRv = childRv;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.headImg = headImg;
    this.hotIcon = hotIcon;
    this.imageMain = imageMain;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.materialCountTv = materialCountTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.salesTv = salesTv;
    this.shareTv = shareTv;
    this.teamName = teamName;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's XML layout_ attributes then have no
    // parent to resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent is used only for layout params; the following
    // addView does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported by resource name.
    int id;
    missingId: {
      // Checks run in field order, brand_tv first and type_iv last; the first null ends the block
      // with id still holding that lookup's value, which is what the error line reports.
      id = R.id.brand_tv;
      TextView brandTv = rootView.findViewById(id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.child_rv;
      // The result is assigned to RecyclerView, so a different view class under child_rv throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView childRv = rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      ImageView hotIcon = rootView.findViewById(id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = rootView.findViewById(id);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.material_count_tv;
      TextView materialCountTv = rootView.findViewById(id);
      if (materialCountTv == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; the twenty
      // found views follow in constructor order.
      return new ItemCommunityBinding((ConstraintLayout) rootView, brandTv, childRv, contentLl,
          contentTv, couponTv, couponmoneyLl, headImg, hotIcon, imageMain, itemendpriceLl,
          itemendpriceTv, materialCountTv, rateLl, rateTv, salesTv, shareTv, teamName, titleTv,
          tkMoneyTv, typeIv);
    }
    // Only reached via break, so id names the first view found missing; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout missing share_tv
    // yields a message ending in id/share_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
