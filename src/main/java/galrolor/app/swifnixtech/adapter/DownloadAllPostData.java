/*
 * An Android service that downloads post records from a fixed web endpoint and replaces the local
 * database table with them, but only while a mobile or Wi-Fi network is connected. onStartCommand
 * checks the network and starts the NotiSynFromServer task, then calls stopSelf; stopSelf does not
 * cancel the task already queued. The task opens the shared dbHelper on the calling thread and
 * performs the GET on a background thread, keeping the body in responseText. Back on the main
 * thread it reparses that body into AppDataUpdatePojo objects and passes them to printJson, which
 * deletes all rows and inserts the new ones.
 */
package galrolor.app.swifnixtech.adapter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import galrolor.app.swifnixtech.main.AppDataUpdatePojo;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadAllPostData extends Service {
    /**
     * Set to the service itself in onStartCommand and used for the offline toast there.
     */
    Context context;
    SharedPreferences.Editor editor;
    /**
     * Created by onPostExecute only when the server array is non-empty, so it can still be null
     * when the null check before printJson runs.
     */
    ArrayList<AppDataUpdatePojo> postPoliciesList;

    /**
     * The fully qualified class name, used as the log tag for most messages.
     */
    String MAIN_TAG = getClass().getName();

    /**
     * Created lazily and opened in onPreExecute, then closed in onDestroy; CheckValueChange reads
     * through it, so it must already be open.
     */
    private AppDataDbAdapter dbHelper;
    /**
     * Loaded in onStartCommand from the private "HealthBeauty" preferences file.
     */
    private SharedPreferences settings;
    /**
     * JSON keys read from each record of the array named by TAG_POST_DATA.
     */
    public static final String TAG_POST_CATEGORY = "category";
    public static final String TAG_POST_SUB_CAT_NAME = "subcategory";
    public static final String TAG_POST_TYPE = "type";
    public static final String TAG_POST_HEAD = "heading";
    public static final String TAG_POST_DESC = "description";
    public static final String TAG_POST_IMAGE_URL = "imageurl";
    public static final String TAG_POST_VIDEO_URL = "videourl";
    public static final String TAG_POST_DATA = "policy";

    /**
     * Read once at class load from the "galrolor.root_url" system property, with the literal as
     * the fallback when the property is unset.
     */
    static String ROOT_URL = System.getProperty("galrolor.root_url", "https://data-portal.example/works/application_data_portal/index.php/api/");
    /**
     * Ends in "?", so doInBackground appends its query parameter directly with no separator.
     */
    private static String MAIN_URL = ROOT_URL + "policyFiles?";
    JSONArray jParser = new JSONArray();

    public DownloadAllPostData() {
    }

    /**
     * The network check comes first; when offline, only a toast is shown and no request is made.
     * In both cases stopSelf runs immediately and START_STICKY is returned.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("DB", "----------------- Service Started -------------------");
        settings = getSharedPreferences("HealthBeauty", MODE_PRIVATE);
        context = this;

        if (checkNetworkStatus()) {
            onNotiSynFromServer();
        } else {
            Toast.makeText(context, "Please check your internet connection first!", Toast.LENGTH_LONG).show();
        }
        stopSelf();
        return START_STICKY;
    }

    /**
     * Returning null means clients cannot bind; the service is used only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Closes the adapter only if a task run ever created it.
     */
    @Override
    public void onDestroy() {
        Log.d("DB", "Service Destroyed");
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    /**
     * Called from onStartCommand on the main thread, so the task's onPreExecute also runs there
     * before the background work begins.
     */
    private void onNotiSynFromServer() {
        Log.d(MAIN_TAG, "onNotiSynFromServer start");
        new NotiSynFromServer().execute();
    }

    /**
     * Reports its outcome as a string code: "success", "responseFailure", "failure", "invalid
     * request", "server not found", or null after a caught exception. Only "success" leads to a
     * database write.
     */
    private class NotiSynFromServer extends AsyncTask<Integer, String, String> {
        String responseText;
        List<NameValuePair> nameValuePairs;

        boolean firstTime = true;
        /**
         * Text shown by every non-success branch of onPostExecute.
         */
        String msg = "";

        /**
         * On a later run the existing dbHelper instance is reused and reopened instead of being
         * created again.
         */
        @Override
        protected void onPreExecute() {
            nameValuePairs = new ArrayList<NameValuePair>();
            Log.i(MAIN_TAG, "Adding request parameters");

            if (dbHelper == null) {
                dbHelper = new AppDataDbAdapter(DownloadAllPostData.this);
                dbHelper.open();
            } else
                dbHelper.open();
        }

        /**
         * Maps the HTTP result to a code. For example, 200 with body {"status":"1"} gives
         * "success", and 200 with status "0" or any other value gives "responseFailure". 500 gives
         * "failure", 400 gives "invalid request", and any other code, such as 404, gives "server
         * not found".
         */
        @Override
        protected String doInBackground(Integer... arg0) {
            {
                HttpClient httpClient = new DefaultHttpClient();
                String postmsg = MAIN_URL + "appdata=app1";
                Log.d(MAIN_TAG, postmsg);

                HttpGet httpGet = new HttpGet(postmsg);

                try {

                    Log.d(MAIN_TAG, "header=" + httpGet.getHeaders("Content-Type"));
                    HttpResponse response = httpClient.execute(httpGet);
                    Log.d(MAIN_TAG, "----- responseText:getStatusLine : " + response.getStatusLine());
                    if (response.getStatusLine().getStatusCode() == 200) {
                        // Kept in the task field so onPostExecute can parse the full payload; it
                        // is only set on a 200 response.
                        responseText = EntityUtils.toString(response.getEntity());
                        Log.d(MAIN_TAG, "--------- response.getEntity():" + response.getStatusLine());
                        Log.d(MAIN_TAG, "--------- responseText:getStatusLine : " + response.getStatusLine());
                        Log.d(MAIN_TAG, "--------- responseText: " + responseText);
                        Log.d(MAIN_TAG, "--------- response.getLastHeader status  " + response.getLastHeader("status"));
                        JSONObject jsonObject = new JSONObject(responseText);
                        Log.d(MAIN_TAG, "-------- jsonObject " + jsonObject);
                        // Because the value is stringified, both a numeric 1 and the string "1"
                        // match. A missing "status" key throws JSONException, and the method then
                        // returns null.
                        String result = jsonObject.get("status").toString();
                        if (result.equals("1")) {
                            Log.d(MAIN_TAG, "result.equals:success");
                            return "success";
                        } else if (result.equals("0")) {
                            Log.d(MAIN_TAG, "result.equals:error");
                            return "responseFailure";
                        } else {
                            Log.d(MAIN_TAG, "result not found");
                            return "responseFailure";
                        }
                    } else if (response.getStatusLine().getStatusCode() == 500) {
                        return "failure";
                    } else if (response.getStatusLine().getStatusCode() == 400) {
                        return "invalid request";
                    } else {
                        return "server not found";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after one of the exceptions above has been caught and printed.
            return null;
        }

        /**
         * Runs on the main thread, so parsing and the database write in printJson both happen
         * there.
         */
        protected void onPostExecute(String result) {

            if ("success".equals(result)) {
                JSONObject json = null;

                try {
                    json = new JSONObject(responseText);
                    // Throws if "policy" is missing or not an array; the catch below then skips
                    // the write, leaving the table unchanged.
                    JSONArray jsonArray = json.getJSONArray(TAG_POST_DATA);

                    if (jsonArray.length() > 0) {
                        postPoliciesList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            // A record is kept only when category, subcategory and type are all
                            // non-empty. If any key here or below is missing, getString throws,
                            // which abandons the rest of the loop and the call to printJson.
                            if (jObj.getString(TAG_POST_CATEGORY).length() > 0 && jObj.getString(TAG_POST_SUB_CAT_NAME).length() > 0 && jObj.getString(TAG_POST_TYPE).length() > 0) {
                                AppDataUpdatePojo obj = new AppDataUpdatePojo();
                                obj.setCatname(jObj.getString(TAG_POST_CATEGORY));
                                obj.setSubcatname(jObj.getString(TAG_POST_SUB_CAT_NAME));
                                String type = jObj.getString(TAG_POST_TYPE);
                                // The URL depends on the type: "images" takes imageurl, "videos"
                                // takes videourl and "text" takes an empty string. For any other
                                // type setUrl is not called at all.
                                if (type.equals("images")) {
                                    obj.setUrl(jObj.getString(TAG_POST_IMAGE_URL));
                                } else if (type.equals("videos")) {
                                    obj.setUrl(jObj.getString(TAG_POST_VIDEO_URL));
                                } else if (type.equals("text")) {
                                    obj.setUrl("");
                                }
                                // heading and description are required for every kept record; a
                                // missing key throws as above.
                                obj.setHead(jObj.getString(TAG_POST_HEAD));
                                obj.setType(type);
                                obj.setDesc(jObj.getString(TAG_POST_DESC));
                                Log.d(MAIN_TAG, "------------ getCatname : " + obj.getCatname());
                                Log.d(MAIN_TAG, "------------ getSubcatname : " + obj.getSubcatname());
                                Log.d(MAIN_TAG, "------------ getType : " + obj.getType());
                                Log.d(MAIN_TAG, "------------ getHead : " + obj.getHead());
                                Log.d(MAIN_TAG, "------------ getDesc : " + obj.getDesc());
                                Log.d(MAIN_TAG, "------------ getUrl : " + obj.getUrl());
                                postPoliciesList.add(obj);
                            } else {
                                Log.d(MAIN_TAG, "****************************");
                            }
                        }
                    } else {
                        Log.i(MAIN_TAG, "Server data size is zero so no update");
                    }
                    // The null check covers an empty server array, where the list was never
                    // created. A list emptied by the filter above also skips printJson, leaving
                    // the existing rows intact.
                    if (postPoliciesList != null && postPoliciesList.size() > 0) {
                        Log.d(MAIN_TAG, "Server data size " + postPoliciesList.size());
                        printJson(postPoliciesList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("failure".equals(result)) {
                Toast.makeText(DownloadAllPostData.this, msg, Toast.LENGTH_LONG).show();

            } else if ("invalid request".equals(result)) {
                Toast.makeText(DownloadAllPostData.this, msg, Toast.LENGTH_LONG).show();

            } else if ("responseFailure".equals(result)) {
                Toast.makeText(DownloadAllPostData.this, msg, Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(DownloadAllPostData.this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true when the value stored for fileid differs from ddate. For example, stored "5"
     * with ddate "5" gives false and with "6" gives true. When no row is found the value stays a
     * single space, so any other ddate reports a change.
     */
    boolean CheckValueChange(String fileid, String ddate) {
        Cursor cur = dbHelper.fetchDataByID(fileid);
        String value = " ";
        if (cur.getCount() > 0) {
            // The column is looked up by the literal name "KEY_POST_ROWID".
            value = cur.getString(cur.getColumnIndex("KEY_POST_ROWID"));
        }
        cur.close();
        Log.i("----------", "Dbvalues=" + value);
        Log.i("----------", "server value=" + ddate);
        if (value.equals(ddate)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Walks a nested payload where each level is stringified and reparsed, so a value may be
     * either an object or a JSON-encoded string: app_name, then category, then the text,
     * health_banner and images sections, each holding a "data" array. The objects built are only
     * logged, not collected or stored. The first exception anywhere ends parsing of all later
     * sections.
     */
    void readJson(String str) {
        Log.i(getClass().getName(), "------- readJson() -----------");
        try {
            Log.i(getClass().getName(), "---------- try block start ------------");
            JSONObject json1 = new JSONObject(str);
            String app_name = json1.get("app_name").toString();
            JSONObject appname = new JSONObject(app_name);
            String category = appname.get("category").toString();

            JSONObject json = new JSONObject(category);
            // This one category name is applied to every record in all three sections.
            String catname = json.get("category").toString();
            Log.i("--------", "------- catname : " + catname);
            String text = json.get("text").toString();
            JSONObject data = new JSONObject(text);
            JSONArray jsonArray = data.getJSONArray("data");
            Log.i("--------", "------- jsonArray.length : " + jsonArray.length());
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    // Records in every section need a non-empty heading and description; the
                    // others are only logged as skipped.
                    if (jObj.getString("heading").length() > 0 && jObj.getString("description").length() > 0) {
                        AppDataUpdatePojo obj = new AppDataUpdatePojo();
                        obj.setCatname(catname);
                        obj.setType("text");
                        obj.setHead(jObj.getString("heading"));
                        obj.setDesc(jObj.getString("description"));
                        Log.i(MAIN_TAG, "-------- text ----- getAppname : " + obj.getAppname());
                        Log.i(MAIN_TAG, "-------- text ----- getCatname : " + obj.getCatname());
                        Log.i(MAIN_TAG, "-------- text ----- getType : " + obj.getType());
                        Log.i(MAIN_TAG, "-------- text ----- getHead : " + obj.getHead());
                        Log.i(MAIN_TAG, "-------- text ----- getDesc : " + obj.getDesc());
                        Log.i(MAIN_TAG, "-------- text ----- getUrl : " + obj.getUrl());
                    } else {
                        Log.d(MAIN_TAG, "****************************");
                    }
                }
            }

            String health_banner = json.get("health_banner").toString();
            JSONObject health_banner_object = new JSONObject(health_banner);
            JSONArray jsonArray_banner = health_banner_object.getJSONArray("data");
            Log.i("--------", "------- jsonArray.length : " + jsonArray_banner.length());
            if (jsonArray_banner.length() > 0) {
                for (int i = 0; i < jsonArray_banner.length(); i++) {
                    JSONObject jObj_1 = jsonArray_banner.getJSONObject(i);
                    if (jObj_1.getString("heading").length() > 0 && jObj_1.getString("description").length() > 0) {
                        AppDataUpdatePojo obj = new AppDataUpdatePojo();
                        obj.setCatname(catname);
                        obj.setType("health_banner");
                        obj.setHead(jObj_1.getString("heading"));
                        obj.setDesc(jObj_1.getString("description"));
                        // Banner records take their URL from "videourl".
                        obj.setUrl(jObj_1.getString("videourl"));
                        Log.i(MAIN_TAG, "-------- health_banner ----- getAppname : " + obj.getAppname());
                        Log.i(MAIN_TAG, "-------- health_banner ----- getCatname : " + obj.getCatname());
                        Log.i(MAIN_TAG, "-------- health_banner ----- getType : " + obj.getType());
                        Log.i(MAIN_TAG, "-------- health_banner ----- getHead : " + obj.getHead());
                        Log.i(MAIN_TAG, "-------- health_banner ----- getDesc : " + obj.getDesc());
                        Log.i(MAIN_TAG, "-------- health_banner ----- getUrl : " + obj.getUrl());
                    } else {
                        Log.d(MAIN_TAG, "****************************");
                    }
                }
            }

            String images = json.get("images").toString();
            JSONObject jsonObject = new JSONObject(images);
            JSONArray jsonArray_images = jsonObject.getJSONArray("data");
            if (jsonArray_images.length() > 0) {
                for (int i = 0; i < jsonArray_images.length(); i++) {
                    JSONObject jObj_img = jsonArray_images.getJSONObject(i);
                    if (jObj_img.getString("heading").length() > 0 && jObj_img.getString("description").length() > 0) {
                        AppDataUpdatePojo obj = new AppDataUpdatePojo();
                        obj.setCatname(catname);
                        obj.setType("images");
                        obj.setHead(jObj_img.getString("heading"));
                        obj.setDesc(jObj_img.getString("description"));
                        // Image records take their URL from "imageurl".
                        obj.setUrl(jObj_img.getString("imageurl"));
                        Log.i(MAIN_TAG, "------- images ------ getAppname : " + obj.getAppname());
                        Log.i(MAIN_TAG, "------- images ------ getCatname : " + obj.getCatname());
                        Log.i(MAIN_TAG, "------- images ------ getType : " + obj.getType());
                        Log.i(MAIN_TAG, "------- images ------ getHead : " + obj.getHead());
                        Log.i(MAIN_TAG, "------- images ------ getDesc : " + obj.getDesc());
                        Log.i(MAIN_TAG, "------- images ------ getUrl : " + obj.getUrl());
                    } else {
                        Log.d(MAIN_TAG, "****************************");
                    }
                }
            }
        } catch (Exception e) {
            Log.d(getClass().getName(), "********* catch json exception : " + e.getMessage());
        }
    }

    /**
     * Replaces the whole table with the list: every existing row is deleted, then each entry is
     * inserted in list order. An empty list leaves the database untouched.
     */
    private void printJson(ArrayList<AppDataUpdatePojo> arrayList) {
        // Uses its own adapter instance, separate from the dbHelper field opened by the task, and
        // closes it when done.
        AppDataDbAdapter dbHelper = new AppDataDbAdapter(this);
        if (arrayList.size() > 0) {
            dbHelper.open();
            // Deleting first makes the table hold exactly this download. The returned status is
            // only logged, so the inserts go ahead even when it is false.
            boolean deletestatus = dbHelper.deleteAllData();
            Log.i("----", "----------- delete status in activity : " + deletestatus);
            for (AppDataUpdatePojo pojo : arrayList) {
                Log.i("---------", "----- printJson data - " + pojo.getCatname() + " - " + pojo.getHead() + " - " + pojo.getDesc() + " - " + pojo.getType() + " - " + pojo.getUrl());
                dbHelper.addData(pojo.getCatname(), pojo.getSubcatname(), pojo.getType(), pojo.getHead(), pojo.getDesc(), pojo.getUrl());
            }
            dbHelper.close();
        } else {
            Log.i("----", "----------- printJson() arrayList has no value --------");
        }
    }

    /**
     * Sends a broadcast with action "LIST_UPDATE" and the text under the "message" extra, which
     * any receiver registered for that action gets.
     */
    static void updateMyActivity(Context context, String message) {
        Intent intent = new Intent("LIST_UPDATE");
        intent.putExtra("message", message);
        Log.d("-------------", "updateMyActivity " + message);
        context.sendBroadcast(intent);
    }

    /**
     * Only the mobile and Wi-Fi network types are queried, so a connection of any other type
     * counts as offline. A null NetworkInfo for either type is treated as not connected.
     */
    public boolean checkNetworkStatus() {
        ConnectivityManager connMgr=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile=connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi=connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile!=null && mobile.isConnected()) || (wifi!=null && wifi.isConnected())) {
            return true;
        } else {
            return false;
        }
    }
}
