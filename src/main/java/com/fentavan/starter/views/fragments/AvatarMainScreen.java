/*
 * Shows avatar names for the category picked in a one-entry spinner, as a two-column grid. After
 * the view is built it shows a banner ad and fills the grid from a bundled JSON asset. A second
 * path starts from a cached avatar list at filesDir/Avatars/avatars. When that list is missing and
 * the network is up, it downloads the list from S3 and saves it. It then walks the selected
 * category's files, downloading each missing image, saving it as a PNG and adding its name to the
 * grid. ServerLocation is shared state: each response sets it before its files are fetched, and
 * DownloadAvatarFile reads it to build the download key.
 */
package com.fentavan.starter.views.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavan.starter.R;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.utils.Utils;
import com.fentavan.starter.views.Classes.AvatarPartDb;
import com.fentavan.starter.views.Classes.AvatarResponse;
import com.fentavan.starter.views.Classes.File;
import com.fentavan.starter.views.adapters.StickerRecyclerViewAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A  fragment to hold the list of Avatar categories
 */
public class AvatarMainScreen extends Fragment {
	private static final String TAG = AvatarMainScreen.class.getSimpleName();

	/**
	 * Prefix that DownloadAvatarFile puts before a file name to form the S3 key. It is overwritten
	 * for every response walked, so after a loop it holds the last response's value.
	 */
	private String ServerLocation;
	ProgressDialog mProgressDialog;
	/**
	 * Result of parsing the bundled JSON in loadAvatars.
	 */
	List<AvatarResponse> avatarResponses;
	/**
	 * Both S3 objects are created in initializeS3. DownloadAvatarFile returns without downloading
	 * while transferUtility is still null.
	 */
	private AmazonS3Client s3Client;
	TransferUtility transferUtility;
	private TextView tvNoInternet;
	private Button btnTryAgain;
	/**
	 * Filled by readAndStoreData from the stickers JSON asset.
	 */
	private final AvatarPartDb mAvatarPartDb = new AvatarPartDb();
	/**
	 * Created in onCreateView with an empty list. Every load path clears it or appends
	 * extensionless names to it.
	 */
	StickerRecyclerViewAdapter adapter;
	Spinner spinner;
	Vector<String> stickerList;

	/**
	 * Set in onAttach. The file-system, network and S3 helpers all rely on it.
	 */
	private Context mContext;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_avatar_main_screen, container, false);
		spinner = view.findViewById(R.id.spinner_category);

		AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

		// Only one category exists, so the name checks in loadAvatars and CheckAllAvatars keep
		// only a response whose name is exactly "Avatars".
		List<String> categories = new ArrayList<String>();
		categories.add("Avatars");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_spinner_item, categories);

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(dataAdapter);


		ArrayList<String> stickersList = new ArrayList<>();
		adapter = new StickerRecyclerViewAdapter(getContext(), stickersList);

		RecyclerView recyclerView = view.findViewById(R.id.recyclerview_sticker_main);

		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);


		return view;

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		AdView adView = view.findViewById(R.id.adView_top_avatar_fragment);
		if (adView != null) {
			AdsManager.getInstance().showBanner(adView);
		}
		// This runs here rather than in onCreateView's body because loadAvatars reads the spinner
		// selection and the adapter, which exist only once that method has returned.
		loadAvatars();
	}

	/**
	 * The dialog cannot be cancelled by the user. It is dismissed when an avatar image download
	 * completes, or in onDestroy.
	 */
	private void showDialogBox() {
		mProgressDialog = new ProgressDialog(getContext());
		mProgressDialog.setTitle("Downloading...");
		mProgressDialog.setMessage("Please wait while we download your projects");
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	/**
	 * The cached list file decides the path. If it is missing and the network is up, S3 is set up
	 * and the list is downloaded. If it is missing and there is no network, the notice and retry
	 * button are shown. If it exists, the images are checked straight away.
	 */
	private void CheckAvatarAssets() {
		boolean avatarsJSONExist = FileExist("Avatars", "avatars");

		if (!avatarsJSONExist) {
			//see if internet available.
			if (Utils.isNetworkAvailable(mContext)) {
				//internet available
				//download avatars json from server.
				initializeS3();
				showDialogBox();
				// The list download runs asynchronously; the grid fills later from its completion
				// callback, so the visibility changes below take effect at once.
				DownloadAvatarsJSONFile();
				tvNoInternet.setVisibility(View.INVISIBLE);
				btnTryAgain.setVisibility(View.INVISIBLE);

			} else {
				//no internet
				//show no internet connection
				tvNoInternet.setVisibility(View.VISIBLE);
				btnTryAgain.setVisibility(View.VISIBLE);
			}
		} else {
			tvNoInternet.setVisibility(View.INVISIBLE);
			btnTryAgain.setVisibility(View.INVISIBLE);
			CheckAllAvatars();
		}

	}

	/**
	 * Builds an S3 client from fixed basic credentials, then a TransferUtility that pairs that
	 * client with the AWSMobileClient configuration.
	 */
	private void initializeS3() {
		// MARK: Instantiate an AmazonS3Client
		AWSMobileClient.getInstance().initialize(mContext).execute();
		BasicAWSCredentials awsCreds = new BasicAWSCredentials("YOUR_AWS_ACCESS_KEY_ID", "YOUR_AWS_SECRET_ACCESS_KEY");

		s3Client = new AmazonS3Client(awsCreds);

		// MARK: Instantiate a TransferUtility
		transferUtility = TransferUtility.builder().context(mContext)
				.awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
				.s3Client(s3Client).build();
	}


	/**
	 * Fills the grid from the bundled JSON. The list is cleared once, before the responses are
	 * considered, and names are stored without extension.
	 */
	void loadAvatars() {
		String json = loadJSONFromAsset("jsons/avatarsjson.json");

		Type type = new TypeToken<List<AvatarResponse>>() {
		}.getType();

		avatarResponses = new Gson().fromJson(json, type);
		adapter.clearList();
		for (AvatarResponse avatarResponse : avatarResponses) {

			ServerLocation = avatarResponse.getServerLocation();
			List<File> filesResponse = avatarResponse.getFiles();
			// A matching file such as "cat.png" is added to the grid as "cat".
			if (avatarResponse.getName().equals(spinner.getSelectedItem().toString())) {
				for (int p = 0; p < filesResponse.size(); p++) {
					adapter.addItem(NameWithoutExtension(filesResponse.get(p).getFileName()));
				}
			}
		}

	}

	/**
	 * Sizes the buffer with available() and fills it with a single read, then decodes it as UTF-8.
	 * Returns null when the asset cannot be opened or read.
	 */
	public String loadJSONFromAsset(String JSONLOCATION) {
		String json = null;
		try {
			InputStream is = getContext().getAssets().open(JSONLOCATION);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");
			Log.d("JSON READ", "loadJSONFromAsset: " + json);
		} catch (IOException ex) {
			return null;
		}
		return json;
	}

	/**
	 * Returns quietly if the Avatars directory does not exist. If the directory exists but the
	 * list file is missing, the FileNotFoundException is only printed.
	 */
	private void CheckAllAvatars() {
		String pathToInternalDir = mContext.getFilesDir().getAbsolutePath() + java.io.File.separator + "Avatars";

		java.io.File dir = new java.io.File(pathToInternalDir);
		if (!dir.exists()) {
			return;

		}
		java.io.File file = new java.io.File(dir, "avatars");

		try {
			FileInputStream fi = new FileInputStream(file);
			try {
				InputStreamReader reader = new InputStreamReader(fi, "UTF-8");
				Gson gson = new Gson();
				AvatarResponse[] avatars = gson.fromJson(reader, AvatarResponse[].class);
				// Clearing first lets cached images show at once, while downloaded ones are
				// appended as each one finishes.
				adapter.clearList();
				for (AvatarResponse avatarResponse : avatars) {

					ServerLocation = avatarResponse.getServerLocation();

					List<File> filesResponse = avatarResponse.getFiles();
					if (avatarResponse.getName().equals(spinner.getSelectedItem().toString())) {
						for (int i = 0; i < filesResponse.size(); i++) {
							CheckDownloadAvatarFile(filesResponse.get(i).getFileName());
						}
					}
				}
				Log.d("avatarsOnServer", "CheckAllAvatars: " + avatars.length + " : " + avatars[0].getFiles().get(1).getFileName());


			} catch (UnsupportedEncodingException e) {
				Log.d("ErrorAvatarDB", "init: error 1 caught");
				// An encoding failure is rethrown unchecked, so it stops the caller instead of
				// being logged and ignored.
				throw new RuntimeException(e);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Images are stored without their extension, so "cat.png" is looked up as Avatars/cat. A hit
	 * is added to the grid now; a miss is downloaded under its full name and added once saved.
	 */
	private void CheckDownloadAvatarFile(String filename) {
		boolean fileExist = FileExist("Avatars", NameWithoutExtension(filename));
		if (!fileExist) {
			//Downlaod file and then save it.
			DownloadAvatarFile(filename, true);

		} else {
			//Do nothing and just load it from now on.
			adapter.addItem(NameWithoutExtension(filename));
			Log.d("downloadavatar", "CheckDownloadAvatarFile: " + filename + " already downloaded");
		}
	}

	@Override
	public void onDestroy() {
		// Dismissing here keeps the dialog from outliving the fragment's window.
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Downloads ServerLocation + fileName into a temp file named after fileName. For example, a
	 * location "x/" and a file "cat.png" give the key "x/cat.png".
	 */
	private void DownloadAvatarFile(String fileName, boolean replace) {
		java.io.File file;
		try {
			file = java.io.File.createTempFile(fileName, ".png");
			final String downloadServerLocation = ServerLocation + fileName;
			if (transferUtility == null) {
				return;
			}
			TransferObserver observer = transferUtility.download(downloadServerLocation, file);
			observer.setTransferListener(new TransferListener() {
				@Override
				public void onStateChanged(int id, TransferState state) {
					// Only COMPLETED is acted on. Failures reach onError, which only logs them.
					if (TransferState.COMPLETED == state) {
						//Success
						try {
							// Dismissing a dialog whose window is already gone can throw
							// IllegalArgumentException, so that case is caught and printed.
							if (mProgressDialog != null && mProgressDialog.isShowing())
								mProgressDialog.dismiss();
						} catch (IllegalArgumentException ex) {
							ex.printStackTrace();
						}
						Log.d("downloadavatar", "" + fileName);
						// The downloaded image is decoded and then re-encoded by saveAvatarFile
						// under its extensionless name.
						Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
						saveAvatarFile(bitmap, NameWithoutExtension(fileName));
					}
				}

				@Override
				public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

				}

				@Override
				public void onError(int id, Exception ex) {
					ex.printStackTrace();
					Log.d("awaserror", fileName + " + onError: " + ex.getMessage());

				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Writes the bitmap as a PNG to filesDir/Avatars/name, creating the directory when needed. The
	 * quality value of 100 has no effect, because PNG is lossless.
	 */
	private void saveAvatarFile(Bitmap bitmap, String name) {
		String pathToInternalDir = mContext.getFilesDir().getAbsolutePath() + java.io.File.separator + "Avatars";

		java.io.File dir = new java.io.File(pathToInternalDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		java.io.File file = new java.io.File(dir, name);
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			// The name is added only after compress returns. Here it already has no dot, so
			// NameWithoutExtension returns it unchanged.
			adapter.addItem(NameWithoutExtension(name));
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("exceptionsavejson", "saveJSONToInternalStorage: " + e.getMessage());
		} finally {
			try {
				fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				Log.d("exceptionsavejson", "saveJSONToInternalStorage1: " + e.getMessage());
			}
		}
	}

	/**
	 * Builds a local TransferUtility from s3Client, so initializeS3 must have run first. It
	 * downloads the fixed list key into a temp file. On completion it copies the file to
	 * Avatars/avatars and runs CheckAllAvatars, whose image downloads use the field
	 * transferUtility.
	 */
	private void DownloadAvatarsJSONFile() {
		java.io.File file;
		try {
			file = java.io.File.createTempFile("avatars", ".json");

			TransferUtility transferUtility = TransferUtility.builder().context(mContext)
					.awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
					.s3Client(s3Client).build();

			TransferObserver observer = transferUtility.download("public/Avatars/avatarsjson.json", file);
			observer.setTransferListener(new TransferListener() {
				@Override
				public void onStateChanged(int id, TransferState state) {
					if (TransferState.COMPLETED == state) {
						//json is saved.
						saveAvatarsJSON(file, "avatars");
						//now do the same for every avatar
						CheckAllAvatars();
					}
				}

				@Override
				public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

				}

				@Override
				public void onError(int id, Exception ex) {
					ex.printStackTrace();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("awaserror", "downloadFile: " + e.getMessage());
		}
	}

	/**
	 * Reads the whole temp file into a buffer sized by its length, then writes those bytes to
	 * filesDir/Avatars/name, creating the directory when needed.
	 */
	private void saveAvatarsJSON(java.io.File file, String name) {
		byte[] content = new byte[(int) file.length()];

		try {
			FileInputStream fi = new FileInputStream(file);
			fi.read(content);
			fi.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}


		String pathToInternalDir = mContext.getFilesDir().getAbsolutePath() + java.io.File.separator + "Avatars";

		java.io.File dir = new java.io.File(pathToInternalDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		java.io.File fileToWrite = new java.io.File(dir, name);
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(fileToWrite);
			fileOutputStream.write(content);
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("exceptionsavejson", "saveJSONToInternalStorage: " + e.getMessage());
		} finally {
			try {
				fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				Log.d("exceptionsavejson", "saveJSONToInternalStorage1: " + e.getMessage());
			}
		}
	}

	/**
	 * Parses the bundled stickers JSON into mAvatarPartDb. An IOException is rethrown unchecked.
	 */
	private void readAndStoreData() {
		try {
			InputStream inputStream = mContext.getAssets().open("parts/stickers/stickersjson.json");
			mAvatarPartDb.init(inputStream);
		} catch (IOException e) {
			Log.d("avatarActivity", "onCreate: Error 1, inputstream");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns false when the directory under filesDir is missing; otherwise returns whether the
	 * file exists in it.
	 */
	private boolean FileExist(String directory, String filename) {
		String pathToInternalDir = mContext.getFilesDir().getAbsolutePath() + java.io.File.separator + directory;

		java.io.File dir = new java.io.File(pathToInternalDir);
		if (!dir.exists())
			return false;
		java.io.File fileToCheck = new java.io.File(dir, filename);
		return fileToCheck.exists();
	}

	/**
	 * Keeps the text before the first dot: "cat.png" gives "cat", "my.cat.png" gives "my", and
	 * "cat" stays "cat".
	 */
	private String NameWithoutExtension(String filename) {
		String[] output = filename.split("\\."); // escape . as it is a special character

		return output[0];
	}

}
