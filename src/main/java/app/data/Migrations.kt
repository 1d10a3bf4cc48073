/*
 * Defines four migrations that move the schema step by step from version 1 to version 5. Each one
 * passes its version pair to e5.a_2 and hands SQL strings to db.r inside a. The middle two steps
 * alter Message, so that table must already exist.
 */
package app.data

import i5.c_2

object Migrations {
    @JvmField val first = Migration1To2()
    @JvmField val second = Migration2To3()
    @JvmField val third = Migration3To4()
    @JvmField val fourth = Migration4To5()
    
    class Migration1To2 : e5.a_2(1, 2) {
        override fun a(db: c_2) {
            db.r("CREATE TABLE `GroupMessage` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT)")
            
            // DEFAULT(1) gives every existing row groupId 1, which the NOT NULL column requires
            // for rows already present.
            db.r("ALTER TABLE Message ADD COLUMN groupId INTEGER NOT NULL DEFAULT(1)")
        }
    }
    
    class Migration2To3 : e5.a_2(2, 3) {
        override fun a(db: c_2) {
            db.r("ALTER TABLE Message ADD COLUMN imageUrl TEXT")
        }
    }
    
    class Migration3To4 : e5.a_2(3, 4) {
        override fun a(db: c_2) {
            // Rows that existed before this step get hasResponse set to 1.
            db.r("ALTER TABLE Message ADD COLUMN hasResponse INTEGER NOT NULL DEFAULT(1)")
        }
    }
    
    class Migration4To5 : e5.a_2(4, 5) {
        override fun a(db: c_2) {
            // IF NOT EXISTS lets both statements succeed even where the table is already present.
            db.r("CREATE TABLE IF NOT EXISTS `VideoEntity` (`filePath` TEXT NOT NULL , `title` TEXT NOT NULL, `id` TEXT NOT NULL, `folderPath` TEXT NOT NULL, `folderName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`filePath`))")

            db.r("CREATE TABLE IF NOT EXISTS `SearchHistory` (`keyword` TEXT NOT NULL , `createdAt` INTEGER NOT NULL, PRIMARY KEY(`keyword`))")
        }
    }
}
