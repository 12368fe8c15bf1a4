/*
 * Plain holder describing an asset sent to an API: a type, a numeric id and optional name/value
 * metadata, wrapped by APIAssetRequest. APIAssetConvertable lets raw bookmark data produce one.
 */
package com.pelnenix.bookmark.models.raw;

import java.util.ArrayList;
import java.util.List;

public class APIAsset {

	public interface APIAssetConvertable {
		public APIAsset getAPIAsset();
	}

	String type;
	long id;
	List<APIAssetMetadata> metadata;

	public APIAsset(String type, long id) {
		this.type = type;
		this.id = id;
	}

	public void addMetadata(String name, String value) {
		// The metadata list is created on first add, so it stays null if nothing was added.
		if (metadata == null) metadata = new ArrayList<>();
		metadata.add(new APIAssetMetadata(name, value));
	}

	public static class APIAssetRequest {
		APIAsset asset;
		public APIAssetRequest(APIAsset asset) {
			this.asset = asset;
		}

	}

	public static class APIAssetMetadata {
		String name;
		String value;

		public APIAssetMetadata(String name, String value) {
			this.name = name;
			this.value = value;
		}
	}


}
