/*
 * Exposes the views of the personal license entry screen as typed fields. These include a title,
 * country and province labels, passport and license number inputs, a validity date, first, middle
 * and last name inputs, a birthday, front and back images, and a next button. Callers create the
 * binding by inflating that layout or by wrapping a view already inflated from it. Each route
 * checks the root's marker tag and then builds the binding. The constructor gathers all nineteen
 * id-tagged views plus the root in one pass over the tree, assigns them to fields, clears the root
 * tag and requests a first rebind. With no variables declared, the rebind cycle only resets the
 * dirty flag.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityDisplayPersonalLicenseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.date_picker_title, 1);
    sViewsWithIds.put(R.id.personal_phone_country_code_layout, 2);
    sViewsWithIds.put(R.id.personal_license_country, 3);
    sViewsWithIds.put(R.id.personal_license_province_layout, 4);
    sViewsWithIds.put(R.id.personal_license_province, 5);
    sViewsWithIds.put(R.id.personal_license_passport_layout, 6);
    sViewsWithIds.put(R.id.personal_license_passport, 7);
    sViewsWithIds.put(R.id.personal_license_layout, 8);
    sViewsWithIds.put(R.id.personal_license, 9);
    sViewsWithIds.put(R.id.personal_license_valid_date_layout, 10);
    sViewsWithIds.put(R.id.personal_license_valid_date, 11);
    sViewsWithIds.put(R.id.personal_license_first_name, 12);
    sViewsWithIds.put(R.id.personal_license_middle_name, 13);
    sViewsWithIds.put(R.id.personal_license_last_name, 14);
    sViewsWithIds.put(R.id.personal_license_birthday_layout, 15);
    sViewsWithIds.put(R.id.personal_license_birthday, 16);
    sViewsWithIds.put(R.id.personal_license_front, 17);
    sViewsWithIds.put(R.id.personal_license_back, 18);
    sViewsWithIds.put(R.id.personal_license_next, 19);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final TextView datePickerTitle;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText personalLicense;
  @NonNull
  public final ImageView personalLicenseBack;
  @NonNull
  public final TextView personalLicenseBirthday;
  @NonNull
  public final RelativeLayout personalLicenseBirthdayLayout;
  @NonNull
  public final TextView personalLicenseCountry;
  @NonNull
  public final EditText personalLicenseFirstName;
  @NonNull
  public final ImageView personalLicenseFront;
  @NonNull
  public final EditText personalLicenseLastName;
  @NonNull
  public final LinearLayout personalLicenseLayout;
  @NonNull
  public final EditText personalLicenseMiddleName;
  @NonNull
  public final TextView personalLicenseNext;
  @NonNull
  public final EditText personalLicensePassport;
  @NonNull
  public final LinearLayout personalLicensePassportLayout;
  @NonNull
  public final TextView personalLicenseProvince;
  @NonNull
  public final RelativeLayout personalLicenseProvinceLayout;
  @NonNull
  public final TextView personalLicenseValidDate;
  @NonNull
  public final RelativeLayout personalLicenseValidDateLayout;
  @NonNull
  public final RelativeLayout personalPhoneCountryCodeLayout;

  public ActivityDisplayPersonalLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 20 slots are the 19 mapped ids plus the root. Adding an id to the map without raising this
    // count would push its slot past the end of the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.datePickerTitle = (TextView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that bind tested, so binding the same view a second time throws.
    this.mboundView0.setTag(null);
    // The license number input is slot 9 and its container is slot 8. Each value view here is read
    // from its own slot, not from the container.
    this.personalLicense = (EditText) bindings[9];
    // Front and back images are slots 17 and 18, and the next button is slot 19, the last one in
    // the map.
    this.personalLicenseBack = (ImageView) bindings[18];
    this.personalLicenseBirthday = (TextView) bindings[16];
    this.personalLicenseBirthdayLayout = (RelativeLayout) bindings[15];
    this.personalLicenseCountry = (TextView) bindings[3];
    this.personalLicenseFirstName = (EditText) bindings[12];
    this.personalLicenseFront = (ImageView) bindings[17];
    this.personalLicenseLastName = (EditText) bindings[14];
    // Several inputs have a Layout container as a separate field, so callers can reach the row and
    // the value view on their own.
    this.personalLicenseLayout = (LinearLayout) bindings[8];
    this.personalLicenseMiddleName = (EditText) bindings[13];
    this.personalLicenseNext = (TextView) bindings[19];
    this.personalLicensePassport = (EditText) bindings[7];
    this.personalLicensePassportLayout = (LinearLayout) bindings[6];
    this.personalLicenseProvince = (TextView) bindings[5];
    this.personalLicenseProvinceLayout = (RelativeLayout) bindings[4];
    this.personalLicenseValidDate = (TextView) bindings[11];
    this.personalLicenseValidDateLayout = (RelativeLayout) bindings[10];
    this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[2];
    setRootTag(root);
    // Called after every field is set, so the rebind it requests never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work: executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock that executeBindings uses to clear the flag, so the answer
        // is consistent with a running pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables to match, so every id reports success and the object is ignored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false: no field ids are registered, so the switch has no cases.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and zeroes the flags under the lock. The copy goes unused because the layout has
        // no expressions to evaluate.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Parent-aware inflation through DataBindingUtil. If attachToRoot is true the new view is
    // added to root, and the result is cast to this class.
    return (ActivityDisplayPersonalLicenseBinding)DataBindingUtil.<ActivityDisplayPersonalLicenseBinding>inflate(inflater, R.layout.activity_display_personal_license, root, attachToRoot, bindingComponent);
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached. Going through bind makes the marker-tag check run on the freshly
    // inflated view.
    return bind(inflater.inflate(R.layout.activity_display_personal_license, null, false), bindingComponent);
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDisplayPersonalLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view's tag must equal this layout's marker string. A null or different tag throws a
    // RuntimeException naming the tag it found.
    if (!"layout/activity_display_personal_license_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDisplayPersonalLicenseBinding(bindingComponent, view);
  }
}
