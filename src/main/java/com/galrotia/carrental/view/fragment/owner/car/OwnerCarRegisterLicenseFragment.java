/*
 * Collects a car owner's driving-licence details and up to two licence photos (front and back) as
 * one step of car registration, then sends them to the server. The country list comes from the
 * DataManager cache or from a web request, and fills two parallel name and id lists that the
 * country picker reads. Country, dates and photos are stored into fields as the user picks them,
 * while the text fields are read only when Next is tapped. Saving first uploads any cached photos
 * through UploadUtil, whose callback passes the returned URLs into the licence request; a
 * successful response advances the wizard through the INextCallback. Photos arrive through camera
 * or gallery intents, often via a crop activity, and request codes route each round trip back into
 * onActivityResult.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Country;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterLicenseBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DatePickerView;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerCarRegisterLicenseFragment extends
		CarRegisterFragment<FragmentOwnerCarRegisterLicenseBinding> {

	/**
	 * Crop results and OnePlus gallery picks both return under this code; the non-OnePlus camera
	 * and gallery flows use the literal codes 100 and 300 and end up here after cropping.
	 */
	private static final int CODE_GALLERY_REQUEST = 160;
	/**
	 * Used only by the OnePlus camera flow, whose output path is chosen before the camera starts.
	 */
	private static final int CODE_CAMERA_REQUEST = 161;
	/**
	 * Path of the latest chosen image; the OnePlus camera flow sets it before launching so the
	 * CODE_CAMERA_REQUEST result can read it back.
	 */
	private String mImageFilePath;

	/**
	 * Photo slot the next result fills: 0 is the front, 1 the back. The tap listeners set it
	 * before the source dialog opens, and showImages reads it when the result arrives.
	 */
	private int mImageIndex = 0;
	/**
	 * Keyed by slot 0 or 1, so it holds at most two entries; uploadLicenseImage and save both rely
	 * on visiting front before back.
	 */
	private Map<Integer, ImageModel> mImageMap = new HashMap<>();
	private UploadUtil mUploadUtil;

	/**
	 * Fixed file that the non-OnePlus camera writes to and case 100 reads back; each capture
	 * overwrites it.
	 */
	private String path = Environment.getExternalStorageDirectory() + "/photo.png";

	private String mPassport;
	/**
	 * Holds the selected country's id as a string, not its display name.
	 */
	private String mCountry;
	private String mProvince;
	private String mFirstName;
	private String mMiddleName;
	private String mLastName;
	private String mLicense;
	/**
	 * Valid date and birthday are set only by the date pickers, so they stay null until picked and
	 * fail validation in saveLicense.
	 */
	private String mValidDate;
	private String mBirthDay;

	/**
	 * Passed to requestPermissions; the camera request asks for camera and storage together.
	 */
	private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
	private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;

	private INextCallback mCallback;
	private int mCarId;
	/**
	 * Parallel lists: index i of the names matches index i of the ids, because handleCountryInfo
	 * appends to both in the same step.
	 */
	private List<String> mCountryNames = new ArrayList<>();
	private List<String> mCountryIds = new ArrayList<>();

	public static OwnerCarRegisterLicenseFragment newInstance() {
		return new OwnerCarRegisterLicenseFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_owner_car_register_license;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		initListeners();
	}

	@Override
	public void loadData() {
		// The upload helper and its listeners are created here, so an upload can only start after
		// loadData has run.
		mUploadUtil = new UploadUtil(getActivity());
		mUploadUtil.setOnResponseListener(mOnResponseListener);
		mUploadUtil.setOnProgressListener(mProgressResponseListener);
		getCountry();
	}

	public void setCarId(int carId) {
		mCarId = carId;
	}

	private void getCountry() {
		// Uses the cached country list when present; otherwise shows progress and fetches it, and
		// the response listener dismisses the progress and fills the lists.
		CountryInfo countryInfo = DataManager.getInstance().getCountryInfo();
		if (countryInfo != null) {
			handleCountryInfo(countryInfo);
		} else {
			showProgress(R.string.car_detail_loading);
			WebServerApi.getInstance().getCountryInBackground(
					mCountryInfoResponseListener);
		}
	}

	private void handleCountryInfo(CountryInfo ci) {
		// Appends each country's name and id in the same order. The Chinese name is chosen when
		// the language string contains "zh" (for example "zh_CN"); otherwise the US name is used.
		List<Country> countryList = ci.getCountry();
		for (Country country: countryList) {
			mCountryNames.add(CommonUtil.getLanguage().contains("zh") ? country.getZhName() : country.getUsName());
			mCountryIds.add(country.getId() + "");
		}
	}

	private void initListeners() {
		mBinding.ownerCarRegisterLicenseCountryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectCountryCode();
			}
		});
		mBinding.ownerCarRegisterLicenseValidDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectValidDate();
			}
		});
		mBinding.ownerCarRegisterLicenseBirthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectBirthDay();
			}
		});

		mBinding.ownerCarRegisterLicenseNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveLicense();
			}
		});
		mBinding.ownerCarRegisterLicenseFront.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The slot must be set before the dialog opens, because the image comes back later
				// through onActivityResult with no other way to tell front from back.
				mImageIndex = 0;
				showDialog();
			}
		});
		mBinding.ownerCarRegisterLicenseBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageIndex = 1;
				showDialog();
			}
		});
	}

	public void setCallback(INextCallback callback) {
		mCallback = callback;
	}

	private void onStepSet() {
		// The callback is optional; without one, a successful save shows no further step.
		if (mCallback != null) {
			mCallback.onNextStep();
		}
	}

	private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
		@Override
		public void onResponse(BaseResponse response, CountryInfo countryInfo) {
			dismissProgress();
			// On success the list is also stored in DataManager, so later calls to getCountry skip
			// the network.
			if (response.isSuccess() && countryInfo != null) {
				handleCountryInfo(countryInfo);
				DataManager.getInstance().setCountryInfo(countryInfo);
			} else {
				showToast(response.getMsg());
			}
		}
	};

	private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
		@Override
		public void onResult(boolean success, String result,
				List<ImageModel> images) {
			// On success the progress dialog stays open until save's request responds; on failure
			// save is never called, so the progress is dismissed here.
			if (success) {
				save(images);
			} else {
				showToast(R.string.general_upload_failed);
				dismissProgress();
			}
		}
	};

	private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
		@Override
		public void onProgress(int index, int totalCount, int progress) {
		}
	};

	private void uploadLicenseImage() {
		// Front is added before back. save takes URLs off the front of the returned list in that
		// same order. For example, with only the back cached the list has one element, save skips
		// the front, and the back takes element 0.
		List<ImageModel> licenses = new ArrayList<>();
		ImageModel front = mImageMap.get(0);
		ImageModel back = mImageMap.get(1);
		if (front != null) {
			licenses.add(front);
		}
		if (back != null) {
			licenses.add(back);
		}
		mUploadUtil.upload(licenses);
	}

	private void saveLicense() {
		// Passport and middle name are read but not validated, so they may be empty; every other
		// field must be non-empty.
		mPassport = mBinding.ownerCarRegisterLicensePassport.getText().toString();
		mFirstName = mBinding.ownerCarRegisterLicenseFirstName.getText().toString();
		mMiddleName = mBinding.ownerCarRegisterLicenseMiddleName.getText().toString();
		mLastName = mBinding.ownerCarRegisterLicenseLastName.getText().toString();
		mLicense = mBinding.ownerCarRegisterLicense.getText().toString();
		mProvince = mBinding.personalLicenseProvince.getText().toString();

		if (TextUtils.isEmpty(mCountry) || TextUtils.isEmpty(mBirthDay) || TextUtils.isEmpty(mValidDate) || TextUtils.isEmpty(mFirstName)
				 || TextUtils.isEmpty(mLastName)  || TextUtils.isEmpty(mLicense) || TextUtils.isEmpty(mProvince)) {
			showToast(R.string.general_param_error);
			return;
		}
		// Both branches below end in a listener that dismisses this progress dialog.
		showProgress(R.string.general_upload);
		if (mImageMap.size() > 0) {
			uploadLicenseImage();
		} else {
			// With no cached photos, images is null; save never touches it, because both of its
			// map lookups return null.
			save(null);
		}
	}

	private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
		@Override
		public void onResponse(BaseResponse response, Void voids) {
			dismissProgress();
			// The wizard advances only on a successful response; on failure the user stays on this
			// step and can tap Next again.
			if (response.isSuccess()) {
				onStepSet();
			} else {
				showToast(R.string.general_save_failed);
			}
		}
	};

	private void save(List<ImageModel> images) {
		// A slot with no photo is sent as an empty string.
		String front = "";
		String back = "";
		ImageModel frontImage = mImageMap.get(0);
		ImageModel backImage = mImageMap.get(1);

		if (frontImage != null) {
			// Assumes images holds one uploaded entry per cached slot, in front-then-back order,
			// so removing index 0 each time yields the front URL first and then the back.
			front = images.remove(0).getImageUrl();
		}

		if (backImage != null) {
			back = images.remove(0).getImageUrl();
		}
		showProgress(R.string.general_save);
		WebServerApi.getInstance().uploadCarDrivingLicenseInBackground(mCarId, mCountry, mProvince, mPassport, mFirstName,
				mMiddleName, mLastName, mLicense, mValidDate,mBirthDay, front, back, mResponseListener);
	}


	@Override
	public void saveData() {

	}

	public void selectCountryCode() {
		final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCountryNames);
		BaseAlertDialog.Builder dialogBuilder = new BaseAlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.select_country_code)
				.setContentView(dialogPickerView.getContentView())
				.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// A selection index of -1 is treated as the first entry. An empty country
						// list (for example when the fetch failed) closes the dialog without
						// changing the country.
						int pos = dialogPickerView.getSelectIndex();
						if (pos == -1) {
							pos = 0;
						}
						if (mCountryIds.isEmpty()) {
							return;
						}
						mCountry = mCountryIds.get(pos);
						mBinding.ownerCarRegisterLicenseCountry.setText(mCountryNames.get(pos));
						String country = mCountryNames.get(pos);
						// The passport field is shown only when the chosen name contains "china"
						// in any letter case, or the Chinese name for China; otherwise it is
						// hidden.
						if (country.toLowerCase().contains("china") || country.contains("中国")) {
							mBinding.ownerCarRegisterLicensePassportLayout.setVisibility(View.VISIBLE);
						} else {
							mBinding.ownerCarRegisterLicensePassportLayout.setVisibility(View.GONE);
						}
					}
				}).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).build().show();
	}

	public void selectValidDate() {
		final DatePickerView dialogPickerView = new DatePickerView(getActivity());
		BaseAlertDialog.Builder dialogBuilder = new BaseAlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.check_out_personal_valid_date_title)
				.setContentView(dialogPickerView.getContentView())
				.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The picker's date string is stored and shown as-is; saveLicense sends it
						// unchanged.
						mValidDate = dialogPickerView.getDate();
						mBinding.ownerCarRegisterLicenseValidDate.setText(mValidDate);
					}
				}).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).build().show();
	}

	public void selectBirthDay() {
		final DatePickerView dialogPickerView = new DatePickerView(getActivity());
		BaseAlertDialog.Builder dialogBuilder = new BaseAlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.owner_register_date_of_birth_title)
				.setContentView(dialogPickerView.getContentView())
				.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Same flow as the valid date: stored verbatim and sent unchanged by save.
						mBirthDay = dialogPickerView.getDate();
						mBinding.ownerCarRegisterLicenseBirthday.setText(mBirthDay);
					}
				}).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).build().show();
	}

	/**
	 * Lets the user choose between camera and album as the photo source.
	 */
	private void showDialog() {
		BaseAlertDialog.Builder dialogBuilder = new BaseAlertDialog.Builder(
				getActivity());
		dialogBuilder
				.setTitle(R.string.check_out_personal_select_photo)
				.setMessage("")
				.setNegativeButton(
						R.string.check_out_personal_select_camera,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								autoObtainCameraPermission();
							}
						})
				.setPositiveButton(R.string.check_out_personal_select_album,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								autoObtainStoragePermission();
							}
						}).build().show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed activities are ignored, so the slot keeps its previous image.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			// cropped picture, or the picked picture on OnePlus devices
			case CODE_GALLERY_REQUEST:
				// The "data" extra carries the bitmap that the crop activity returns when
				// "return-data" is true.
				Bitmap bitmap = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
				if (CommonUtil.hasSdcard()) {
					if (data == null) {
						return;
					}

					// OnePlus devices return the picked image directly
					if ("OnePlus".equals(Build.BRAND)) {
						Uri uri = data.getData();
						mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
						showImages(mImageFilePath);
						break;
					}
					// without a returned bitmap the crop is not supported
					if (bitmap != null) {
						// The cropped bitmap is written into the MediaStore to get a content URI,
						// which is then turned into a file path for display and upload. A null
						// result means the insert failed.
						String inserted = MediaStore.Images.Media.insertImage(
								getActivity().getContentResolver(),
								bitmap, null, null);
						if (inserted == null) {
							showToast(R.string.general_upload_failed);
							break;
						}
						Uri tempUri = Uri.parse(inserted);
						mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), tempUri);
						showImages(mImageFilePath);
					} else {
						showToast(R.string.image_crop_unsupport);
					}
				} else {
					ToastUtil.showToast(getActivity(),
							getString(R.string.permission_no_sdcard));
				}
				break;

			// photo taken by the camera on OnePlus devices
			case CODE_CAMERA_REQUEST:
				if (CommonUtil.hasSdcard()) {
					// mImageFilePath was set before the OnePlus camera launched; if it is null,
					// nothing is shown.
					if (mImageFilePath != null) {
						showImages(mImageFilePath);
					}
				} else {
					ToastUtil.showToast(getActivity(),
							getString(R.string.permission_no_sdcard));
				}
				break;

			// photo taken by the camera: fix its rotation, then crop it
			case 100:
				// The photo is decoded from the fixed path and rotated by the degree
				// ImageDegreeUtils reads from that file, then inserted into the MediaStore so the
				// crop activity can open it by URI.
				Bitmap bmp = ImageDegreUtils.rotateBitmapByDegree(
						BitmapFactory.decodeFile(path),
						ImageDegreUtils.getBitmapDegree(path));
				String inserted = MediaStore.Images.Media.insertImage(getActivity()
						.getContentResolver(), bmp, null, null);
				if (inserted == null) {
					showToast(R.string.general_upload_failed);
					break;
				}
				Uri uri = Uri.parse(inserted);
				// The crop result comes back under CODE_GALLERY_REQUEST. The 250 by 250 output
				// with "return-data" makes the crop return a bitmap extra rather than a file.
				Intent cropIntent = new Intent("com.android.camera.action.CROP");
				cropIntent.setDataAndType(uri, "image/*");
				// crop settings
				cropIntent.putExtra("crop", true);
				cropIntent.putExtra("aspactX", 1);
				cropIntent.putExtra("aspactY", 1);

				// size of the returned picture
				cropIntent.putExtra("outputX", 250);
				cropIntent.putExtra("outputY", 250);
				cropIntent.putExtra("return-data", true);
				startActivityForResult(cropIntent, CODE_GALLERY_REQUEST);
				break;

			// picture picked from the gallery: crop it
			case 300:
				// The gallery returns the picked image's URI, which is handed straight to the crop
				// activity.
				Uri originalUri = data.getData();
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(originalUri, "image/*");
				// crop settings
				intent.putExtra("crop", true);
				intent.putExtra("aspactX", 1);
				intent.putExtra("aspactY", 1);

				// size of the returned picture
				intent.putExtra("outputX", 250);
				intent.putExtra("outputY", 250);
				intent.putExtra("return-data", true);
				startActivityForResult(intent, CODE_GALLERY_REQUEST);
				break;
			default:
				break;
			}
		}
	}


	/**
	 * show and cache images.
	 */
	private void showImages(String imagePath) {
		cacheImagePath(mImageIndex, imagePath);
		String imageUrl = "file://" + imagePath;
		switch (mImageIndex) {
		case 0:
			BindingUtil.loadRoundImage(mBinding.ownerCarRegisterLicenseFront, imageUrl);
			break;

		case 1:
			BindingUtil.loadRoundImage(mBinding.ownerCarRegisterLicenseBack, imageUrl);
			break;

		default:
			break;
		}
	}

	/**
	 * cache checked imagePath.
	 */
	private void cacheImagePath(int index, String imagePath) {
		// The model for each slot is reused, so picking again replaces that slot's path instead of
		// adding an entry.
		ImageModel image = mImageMap.get(index);
		if (image == null) {
			image = new ImageModel();
			mImageMap.put(index, image);
		}

		image.setImagePath(imagePath);
	}

	private void autoObtainCameraPermission() {
		// If either the camera or the storage permission is missing, both are requested and no
		// camera starts; the user must tap again once they are granted.
		if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
				|| (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
						!= PackageManager.PERMISSION_GRANTED)) {
			// The rationale toast appears only when the camera permission was denied before.
			if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
				ToastUtil.showToast(getActivity(),
						getString(R.string.permission_deny_once));
			}
			ActivityCompat.requestPermissions(getActivity(),
					new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE },
					CAMERA_PERMISSIONS_REQUEST_CODE);
		} else {
			if (CommonUtil.hasSdcard()) {

				// OnePlus devices write the photo to the image cache
				if ("OnePlus".equals(Build.BRAND)) {
					// On OnePlus devices the output path is chosen before launch and kept in
					// mField mImageFilePath, so the CODE_CAMERA_REQUEST branch can show it without
					// cropping.
					mImageFilePath =  PhotoUtil.getImageCachePath();

					Uri contentUri = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);

					Intent intent = new Intent();
					intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
					intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(intent, CODE_CAMERA_REQUEST);

				} else {
					// Other devices write to the fixed path and return under code 100, which
					// rotates the photo and crops it.
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT,
							Uri.fromFile(new File(path)));
					startActivityForResult(intent, 100);
				}
			} else {
				ToastUtil.showToast(getActivity(),
						getString(R.string.permission_no_sdcard));
			}
		}
	}

	private void autoObtainStoragePermission() {
		// Only the storage permission is needed to pick from the gallery; if it is missing, it is
		// requested and the pick does not start.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(
					getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					STORAGE_PERMISSIONS_REQUEST_CODE);
		} else {
			// OnePlus devices skip the crop step
			if ("OnePlus".equals(Build.BRAND)) {
				// OnePlus picks return under CODE_GALLERY_REQUEST, which reads the URI directly
				// and skips cropping.
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CODE_GALLERY_REQUEST);
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				// Other devices return under code 300, which sends the picked image to the crop
				// activity.
				startActivityForResult(intent, 300);
			}
		}
	}

}
