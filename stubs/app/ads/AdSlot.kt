// Stand-in for an ad slot of the ad service (no ads are served here).
package app.ads

interface AdSlot
