// Stand-in for the YeSDK host program's payment request.
package cn.peltevan.yesdk.controllers.entity;

public class PayInfo {

	private final String productName;
	private final String productId;
	private final float productPrice;
	private final int productCount;
	private final String yesdkOrderId;

	public PayInfo(String productName, String productId, float productPrice, int productCount,
			String yesdkOrderId) {
		this.productName = productName;
		this.productId = productId;
		this.productPrice = productPrice;
		this.productCount = productCount;
		this.yesdkOrderId = yesdkOrderId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductId() {
		return productId;
	}

	/** In yuan. */
	public float getProductPrice() {
		return productPrice;
	}

	public int getProductCount() {
		return productCount;
	}

	public String getYesdkOrderId() {
		return yesdkOrderId;
	}
}
