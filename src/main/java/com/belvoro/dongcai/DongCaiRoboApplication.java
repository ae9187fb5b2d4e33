/*
 * Fills the shared libraries' static configuration for this product in one static initializer,
 * which runs once when the application class is loaded. It sets product identity, storage folders,
 * intent action names, content provider URIs, feature switches and the analytics class. Many
 * values are built by concatenation from ConstantModule.packageName or homeFolder, so those two
 * are assigned first. Each derived field must stay below the field it reads.
 */
package com.belvoro.dongcai;

import android.net.Uri;
import android.os.Environment;

import com.chaoxing.core.util.AppGlobalConfig;
import com.chaoxing.share.Constants;
import com.chaoxing.util.ConstantModule;
import com.chaoxing.util.StatWrapper;
import com.chaoxing.video.util.VideoModuleConfig;
import com.gartetor.ApplicationConfig;
import com.gartetor.GarteTorRoboApplication;
import com.gartetor.push.PushConfig;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.util.ProductConfig;
import com.gartetor.weibo.WeiboApplicationConfig;

import java.io.File;

public class DongCaiRoboApplication extends GarteTorRoboApplication {
	static {
		//Production config
		ProductConfig.productId = 149;
		ProductConfig.clientType = "androidphone";
		ProductConfig.version = "6.2.5";

		//Default module config
		ConstantModule.packageName = "com.belvoro.dongcai";
		// Gives "com.belvoro.dongcai.dao", which becomes the authority part of every content URI
		// built further down.
		ConstantModule.provider_package_name = ConstantModule.packageName + ".dao";
		// Puts the app folder under the device's external storage root. The next two lines copy
		// its absolute path, so with a root of /storage/emulated/0, USER_ROOT_DIR becomes
		// "/storage/emulated/0/chaoxing/Dongcai/Users/" and the video folder becomes
		// ".../chaoxing/Dongcai/video".
		ConstantModule.homeFolder = new File(Environment.getExternalStorageDirectory(), "chaoxing/Dongcai");
		ConstantModule.USER_ROOT_DIR = ConstantModule.homeFolder.getAbsolutePath() + "/Users/";
		VideoModuleConfig.videoFolderPath = ConstantModule.homeFolder.getAbsolutePath() + "/video";
		ConstantModule.USER_AGENT = "SSREADER/3.9.4.2010_ANDROID_2.6";
		ConstantModule.SS_VER = "android2.2_SSREADER/4.0.0.0001";
		ConstantModule.oneUserDb = true;
		ConstantModule.isAutoRetryDownload = false;
		ConstantModule.isReisterShuCangShow = false;

		//Plugin module config
		Constants.APP_ID_WEIXIN = "WEIXIN_APP_ID";

		// Each action string is packageName plus a suffix, e.g.
		// "com.belvoro.dongcai.reader.ReaderEx"; it must agree with the actions the package
		// registers.
		ConstantModule.ReaderExAction = ConstantModule.packageName + ".reader.ReaderEx";
		ConstantModule.PathRequestActivityAction = ConstantModule.packageName + ".pathserver.PathRequestActivity";
		ConstantModule.BookShelfAction = ConstantModule.packageName + ".bookshelf.BookShelf";
		ConstantModule.HttpServerAction = ConstantModule.packageName + ".HttpAsyncService";
		ConstantModule.BookDownloadManagerAction = ConstantModule.packageName + ".SsreaderBookDownloadManager";
		ConstantModule.BookUploadManagerAction = ConstantModule.packageName + ".SsreaderBookUploadManager";
		ConstantModule.RSSDownloadServiceAction = ConstantModule.packageName + ".logic.RssDownloadService";
		// Copies the string BookShelfAction holds at this moment, so it must come after that
		// assignment. A later change to BookShelfAction would not carry over to this field.
		ConstantModule.HostActivityAction = ConstantModule.BookShelfAction;
		
		//database uri
		ConstantModule.BooksProviderModel_ALL_BOOKS_URI = Uri.parse("content://" + ConstantModule.provider_package_name + "/books");
		ConstantModule.BooksProviderModel_BOOK_BY_ID_URI = Uri.parse("content://" + ConstantModule.provider_package_name + "/book/");
		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI_S = Uri.parse("content://" + ConstantModule.provider_package_name + "/shelf/simple/books");
		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI_S = Uri.parse("content://" + ConstantModule.provider_package_name + "/shelf/simple/book/");
		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI = Uri.parse("content://" + ConstantModule.provider_package_name + "/shelf/books");
		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI = Uri.parse("content://" + ConstantModule.provider_package_name + "/shelf/book/");
		ConstantModule.BooksProviderModel_BOOK_BY_PATH_URI = Uri.parse("content://" + ConstantModule.provider_package_name+ "/bookpath");
		
		//Framework module config
		ApplicationConfig.isUpdateVersion = true;
		ApplicationConfig.isVisibleHomeButton = false;
		ApplicationConfig.isVisibleAbout = true;
		ApplicationConfig.isShowNewsNavigationActivity = false;
		ApplicationConfig.LoginAction = ConstantModule.packageName + ".login";
		ApplicationConfig.isVisibleContactUsWeibo = false;
		ApplicationConfig.isVisibleContactUsEmail = true;
		ApplicationConfig.isVisibleContactUsAddress = false;
		ApplicationConfig.isUpdateVersionInGartetor = false;
		ApplicationConfig.loadNextPageAction = ConstantModule.packageName + ".loadNextPageAction";
		ApplicationConfig.notifyDataAction = ConstantModule.packageName + ".notifyDataAction";
		
		//Scholarship module config
		ScholarshipConfig.isAddResourceToFavorite = true;
		ScholarshipConfig.titledWebviewerAction = ConstantModule.packageName + ".WebAppViewer";

		//Push config
		PushConfig.OPEN_PUSH = true;
		// Given as a full class name rather than built from packageName, so it does not follow a
		// change of package.
		PushConfig.APP_MAIN_ACTIVITY = "com.gartetor.ui.MainActivity";

		//Core module config
		StatWrapper.proxy = com.gartetor.util.StatWrapper.class;
		AppGlobalConfig.STARTACTIVITY = ConstantModule.packageName + ".startactivity";
		AppGlobalConfig.STOPACTIVITY = ConstantModule.packageName + ".stopactivity";
		
		//Weibo module config
		WeiboApplicationConfig.APP_DOWNLOAD_URL= "http://apk.example/apis/other/apk.jspx?apkid=" + ConstantModule.packageName;
	}
}
