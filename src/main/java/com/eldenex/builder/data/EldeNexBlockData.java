package com.eldenex.builder.data;

/**
 * One entry of eldenex_blocks.json. Gson fills the components by name, so they must match the JSON
 * keys.
 */
public record EldeNexBlockData(
	String block_id,
	String sku,
	String name,
	String texture,
	String product_url,
	double unit_price
) {
}
