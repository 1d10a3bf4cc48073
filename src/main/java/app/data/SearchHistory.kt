/*
 * Records a search keyword together with its Long creation time.
 */
package app.data

data class SearchHistory(
    val keyword: String,
    val createdAt: Long
)
