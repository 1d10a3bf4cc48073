// Stand-in for the target type that the chat timer hands to the merged helper (app.mediation.ImageCaptureUtils).
package report

interface ReportTarget
