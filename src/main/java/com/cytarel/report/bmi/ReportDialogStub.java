/*
 * An empty package-private class; it declares no members.
 */
package com.cytarel.report.bmi;

class ReportDialogStub {
}
