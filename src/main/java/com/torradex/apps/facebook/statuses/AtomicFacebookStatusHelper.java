/*
 * Loads encrypted, serialized status data from the app's assets and serves it to the screens. At
 * construction the single instance reads the "indexmap" asset once. It keeps a map from category
 * name to a two-element array, with the count text at index 0 and the asset path at index 1, plus
 * the names in sorted order. Status lists are decrypted from their own asset on every request.
 * Both reads derive a DES key from the package name bytes and discard the first serialized object
 * before casting the second.
 */
package com.torradex.apps.facebook.statuses;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AtomicFacebookStatusHelper {
	
	private Context context = null;
	/**
	 * Null until loadMap succeeds; filled from a TreeSet, so names are unique and in natural
	 * String order.
	 */
	private String[] statusCategoryNames = null;
	/**
	 * Holds the application context of the first caller, which is used for every later asset read.
	 */
	private static AtomicFacebookStatusHelper SINGLE_INSTANCE = null;
	private Map<String, String[]> catFileMap = null;

	private AtomicFacebookStatusHelper(Context context){
		this.context = context;
		loadMap();
	}

	@SuppressWarnings({"resource", "unchecked"})
	private void loadMap() {
		try
		{
			// DESKeySpec uses the first 8 bytes of this array and throws InvalidKeyException when
			// fewer than 8 are available.
			byte[] keyData = context.getPackageName().getBytes();
			DESKeySpec keySpec = new DESKeySpec(keyData);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(keySpec);    	

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);


			ObjectInputStream ois = new ObjectInputStream(new CipherInputStream(context.getAssets().open("indexmap"), cipher));

			ois.readObject();
			catFileMap = (Map<String, String[]>)ois.readObject();

			TreeSet<String> catNames = new TreeSet<String>();

			catNames.addAll(catFileMap.keySet());

			statusCategoryNames = new String[catNames.size()];
			statusCategoryNames = catNames.toArray(statusCategoryNames);
			ois.close();
		}
		catch (StreamCorruptedException sce)
		{
			// Every failure is only printed, leaving catFileMap and statusCategoryNames null for
			// the life of the singleton.
			sce.printStackTrace();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		} catch (InvalidKeySpecException e)
		{
			e.printStackTrace();
		} catch (InvalidKeyException e)
		{
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		} catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		} 		
	}

	public String[] getStatusCategoryNames() {
		return statusCategoryNames;
	}

	public List<AtomicFacebookStatusPreview> getStatusPreviewForCategory(String cat, String searchStr) {
		// Lowercasing both sides makes the match case-insensitive. The trim below only decides
		// whether any filtering happens, so callers pass text that is already trimmed.
		searchStr = searchStr.toLowerCase();
		List<String> allStatuses = getStatusForCategory(cat);
		List<AtomicFacebookStatusPreview> filteredStatuses = new ArrayList<AtomicFacebookStatusPreview>();
		// index counts every status, kept or not, so each preview records its position in the full
		// list: with "Good day", "Bad night", "good luck" and search "GOOD", the previews carry
		// indexes 0 and 2.
		int index = 0;
		for (String status : allStatuses) {
			boolean addStatus = true;
			if(searchStr.trim().length() > 0){
				if(status.toLowerCase().indexOf(searchStr) == -1){
					addStatus = false;	
				}
			}
			
			if(addStatus){
				AtomicFacebookStatusPreview statusPreview = new AtomicFacebookStatusPreview();
				statusPreview.setStatusText(status);
				statusPreview.setStatusIndex(index);
				
				filteredStatuses.add(statusPreview);
			}
			
			index++;
		}
		return filteredStatuses;
	}

	@SuppressWarnings({"resource", "unchecked"})
	public List<String> getStatusForCategory(String cat){

		// cat must be a key of catFileMap; element 1 of its array is the asset holding that
		// category's list.
		String fileLoc = catFileMap.get(cat)[1];

		List<String> statuses = null;
		try
		{
			byte[] keyData = context.getPackageName().getBytes();
			DESKeySpec keySpec = new DESKeySpec(keyData);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(keySpec);    	

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);

			ObjectInputStream ois = new ObjectInputStream(new CipherInputStream(context.getAssets().open(fileLoc),cipher));

			ois.readObject();
			statuses = (List<String>)ois.readObject();
			ois.close();
		}
		catch (StreamCorruptedException sce)
		{
			sce.printStackTrace();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		} catch (InvalidKeyException e)
		{
			e.printStackTrace();
		} catch (InvalidKeySpecException e)
		{
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		} catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		}

		// Null if opening, decrypting or deserializing failed.
		return statuses;
	}

	public static AtomicFacebookStatusHelper getInstance(Context context) {
		if(SINGLE_INSTANCE == null){
			SINGLE_INSTANCE = new AtomicFacebookStatusHelper(context.getApplicationContext());
		}
		return SINGLE_INSTANCE;
	}

	public String getStatusCountForCategory(String catName) {
		// Element 0 is already a String, ready for display.
		return catFileMap.get(catName)[0];
	}
}
