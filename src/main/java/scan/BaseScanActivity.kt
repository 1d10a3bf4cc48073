package scan

import androidx.activity.ComponentActivity

/** Base of ScanActivity (the generated entry-point base): a Compose screen, so a plain ComponentActivity. */
abstract class BaseScanActivity : ComponentActivity()
