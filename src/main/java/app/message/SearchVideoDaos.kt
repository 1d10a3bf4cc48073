/*
 * Groups the search and video DAOs into one dependency.
 */
package app.message

import app.message.db.SearchDao
import app.message.db.VideoDao

class SearchVideoDaos(val searchDao: SearchDao, val videoDao: VideoDao) {
}
