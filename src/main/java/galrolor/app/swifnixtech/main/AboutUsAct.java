/*
 * Shows the about screen and connects its three buttons to other apps. The Facebook button opens
 * the page through the installed Facebook app in deep-link form when that app's version code is
 * high enough, and in a browser otherwise. The website button opens a fixed web address. The email
 * button hands a prefilled message to a chooser. Pressing back plays a custom exit animation.
 */
package galrolor.app.swifnixtech.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import galrolor.app.swifnixtech.R;

public class  AboutUsAct extends Activity{
	/**
	 * This one address is used both as the plain browser link and as the href inside the app deep
	 * link, so changing it changes both paths.
	 */
	String facebookUrl= "https://www.facebook.com/ExampleDevStudio/";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_uss);
		Button email=findViewById(R.id.email);
		Button facebook=findViewById(R.id.facebook);
		Button website=findViewById(R.id.website);
		facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
			        // getPackageInfo throws NameNotFoundException when the app is not installed,
			        // which sends control to the catch below and the browser instead.
			        int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
			        // Only installed versions at or above this version code get the deep-link
			        // form; lower ones open the plain web address.
			        if (versionCode >= 3002850) { //newer versions of fb app
			            Uri uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
			            startActivity(new Intent(Intent.ACTION_VIEW, uri));
			        } else { //older versions of fb app
			        	Log.i("-----", "----------fbbutton clicked in else from aboutus---------------");
			            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
			        }
			    } catch (PackageManager.NameNotFoundException e) {
			        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))); //normal web url
			      }
			}
		});
		
		website.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
				startActivity(browserIntent);
			}
		});
		
		email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type asks for apps that handle email-style messages, and a
                // null chooser title shows the chooser untitled.
                sendIntent.setType("message/rfc822");
                sendIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"info@studio.example"});
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Dear Studio Team");
                Intent i = Intent.createChooser(sendIntent, null);
                startActivity(i);
		}
		});
	}  
	
	@Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so these animations replace the default transition of the finish that
        // super.onBackPressed starts.
        overridePendingTransition(R.anim.one, R.anim.two);
    }

}
