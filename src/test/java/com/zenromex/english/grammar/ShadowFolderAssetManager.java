/*
 * Overrides only nativeList, taking the parent's answer and reducing it, so every other asset call
 * keeps Robolectric's behaviour.
 */
package com.zenromex.english.grammar;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Mends the host, not the app: Robolectric's AssetManager.list() gives the nested paths of every
 * file below a folder that holds subfolders, where Android gives the names of its entries. This
 * keeps each name's first path segment once, in order, as Android answers.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowFolderAssetManager extends ShadowArscAssetManager14 {
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
		if (names == null) {
			return null;
		}
		// A LinkedHashSet drops repeats and keeps first-seen order: "Nouns/a.html", "Nouns/b.html"
		// and "Tenses/c.html" become "Nouns" and "Tenses"; a name with no slash stays whole.
		Set<String> entries = new LinkedHashSet<String>();
		for (String name : names) {
			entries.add(name.split("/")[0]);
		}
		return entries.toArray(new String[0]);
	}
}
