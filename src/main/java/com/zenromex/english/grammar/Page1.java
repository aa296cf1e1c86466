package com.zenromex.english.grammar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.InputStream;

@SuppressLint({ "NewApi", "ValidFragment" })
public class Page1 extends Fragment
{
	Context c2=null;
	String str=null;
	public Page1()
	{
		
	}
	// Sets the context used to open assets and the asset path to show. The path is kept in the
	// arguments too, so a page that the system makes again with the empty constructor shows it.
	public Page1(Context c ,String str)
	{
		this.c2=c;
		this.str=str;
		Bundle args=new Bundle();
		args.putString("str", str);
		setArguments(args);
	}
	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		// readFile opens assets through c2, so this must be set before the read; after the system
		// recreates the fragment, the constructor's context is not there.
		c2=getActivity();
		str=getArguments().getString("str");
		View v=inflater.inflate(R.layout.section1, null);  
		
		try
		{
			WebView browser0 = (WebView)v.findViewById(R.id.webV);	  
			
			WebSettings settings = browser0.getSettings();
			settings.setSupportZoom(true);
			settings.setBuiltInZoomControls(true);
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			settings.setJavaScriptEnabled(true);
		
			
								 
		String data=readFile(str);
			browser0.loadDataWithBaseURL("file:///android_asset/"+str,data,"text/html","utf-8",null);
		}catch (Exception e) {
			System.out.println("Exception......");
		}
		return v;
	} 
	// Turns any "//" into "/", so "grammar//Nouns.html" becomes "grammar/Nouns.html". It then
	// reads the asset into a buffer sized by available() and decodes it with the platform default
	// charset. On any exception it returns the empty string it started with.
	public String readFile(String filename) {
		 
		  String str = "";
		  String cur_folder = filename;
		  try {
			  
			  if (cur_folder.contains("//"))
				  cur_folder = cur_folder.replace("//", "/");
		   InputStream is = c2.getAssets().open(cur_folder);
		 	   int siz = is.available();
		   byte[] buffer = new byte[siz];
		   is.read(buffer);
		   str = new String(buffer);
		   is.close();
		  } catch (Exception ex) {

		  }
		  return str;
		 }


}
