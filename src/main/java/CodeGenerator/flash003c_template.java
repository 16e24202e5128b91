/*
 * Builds the text of a C source file for a flash memory driver by joining fixed template fragments
 * with values read from an App2JetInterface. Instances come from create, which puts the requested
 * line separator in a static field just long enough for the new object's NL field to copy it.
 * Every TEXT_ fragment is built from NL, so one instance always emits one separator style.
 * generate appends the fragments in a fixed order: a header with the app version, one handle setup
 * block per mapped app instance, then the remaining driver functions. Most fragments end
 * mid-identifier, so each appended value must follow its fragment exactly.
 */
package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.ArrayList;

/**
 * Template object whose constant fragments are fixed when it is constructed; generate only reads
 * them, so one instance can produce output repeatedly.
 */
public class flash003c_template
{
  /**
   * Passes the separator from create to the NL initializer; it is non-null only during a create
   * call, so plain construction falls back to the system separator.
   */
  protected static String nl;
  /**
   * Synchronized because the static nl is shared: two concurrent calls with different separators
   * could otherwise let one object pick up the other's value between the assignment and the
   * constructor.
   */
  public static synchronized flash003c_template create(String lineSeparator)
  {
    // Must be set before construction, because the NL field initializer reads nl while the new
    // object is being built.
    nl = lineSeparator;
    flash003c_template result = new flash003c_template();
    // Cleared at once so that later objects built without create take the system line separator
    // instead of this one.
    nl = null;
    return result;
  }

  /**
   * Chosen once per object: the value passed to create, or the line.separator system property when
   * nl is null. All TEXT_ fields below are initialized after this one in declaration order, so
   * they already see the chosen separator.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * File header and top comment block of the generated C file. It ends with an opening angle
   * bracket so that generate can insert the app version string directly after it.
   */
  protected final String TEXT_1 = "/*CODE_BLOCK_BEGIN[FLASH003.c]*/" + NL + NL + "/*******************************************************************************" + NL + "********************************************************************************" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "** PLATFORM : Infineon XMC1000 Series                                         **" + NL + "**                                                                            **" + NL + "** COMPILER : GCC                                                             **" + NL + "**                                                                            **" + NL + "** AUTHOR   : App Developer                                                   **" + NL + "**                                                                            **" + NL + "** MAY BE CHANGED BY USER [Yes/No]: Yes                                       **" + NL + "**                                                                            **" + NL + "** MODIFICATION DATE : Jan 06, 2014                                           **" + NL + "**                                                                            **" + NL + "*******************************************************************************/" + NL + "/* Revision History" + NL + " *****************************************************************************" + NL + " * Date          Version   Remarks" + NL + " * 28 June 2013  1.0.0     Initial Version" + NL + " * 28 Aug  2013  1.0.4     1.FLASH003_RegisterCallbackEvent," + NL + " *                           FLASH003_lEccInterrupt," + NL + " *                           FLASH003_lSeqInterrupt are added " + NL + " *                         2.Each api is edited to support Asynchronous mode" + NL + " *                           of Operation with interrupts." + NL + " *                         3.FLASH003_Read APIs are changed to read the data" + NL + " *                           with ECC errors also." + NL + " *                         4.Changed the naming convention of the ROM apis and" + NL + " * \t\t\t\t\t\t\t return status." + NL + " * 30 Oct  2013   1.0.6    1.In FLASH003_WriteMultipleBlocks()," + NL + " *                           FLASH003_WriteBlock() APIs corrected the macros to " + NL + " *                           read the Verification status from NVM_STATUS" + NL + " *                           Register." + NL + " *                         2.In FLASH003_Read APIs during checking for ECC " + NL + " *                           errors changed the condition check to return " + NL + " *                           Flash_error if any one is set." + NL + " * 27 Jan  2014   1.0.8    1.Defect fix 36939 :Whenever interrupts are enabled," + NL + " *                           the FLASH003_global_status is cleared if  wrong " + NL + " *                           parameter is passed as input to the APIs. " + NL + " *                         2.FLASH003_Init() changed to support auto " + NL + " *                           registration of the events configured in UI." + NL + " *                         3.FLASH003_RegisterCallbackEvent() api is changed to " + NL + " *                           support registration of 5 callbacks to each event." + NL + " */" + NL + NL + "/**" + NL + " * @file FLASH003.c" + NL + " *" + NL + " * App Version FLASH003 <";
  /**
   * Closes the version with the matching bracket, then emits includes, private macros, the ROM
   * function-table pointer macros and the private prototypes. It ends just inside the opening
   * brace of FLASH003_Init, so the per-instance setup blocks appended next become its body.
   */
  protected final String TEXT_2 = ">" + NL + " *" + NL + " * @brief  Flash App implementation." + NL + " *" + NL + " */" + NL + "/*******************************************************************************" + NL + " ** INCLUDE FILES                                                             **" + NL + " ******************************************************************************/" + NL + "#include <DAVE3.h>" + NL + "#include \"../../inc/FLASH003/FLASH003_Conf.h\"" + NL + "/*******************************************************************************" + NL + "**                      Private Macro Definitions                             **" + NL + "*******************************************************************************/" + NL + "/*Macro to check the Block alignment of the input Address*/" + NL + "#define FLASH003_BLOCK_ALIGN_CHECK          0xFU" + NL + "/*Command for ONESHOT_WRITE_AUTOVERIFY*/" + NL + "#define FLASH003_ONESHOT_WRITE_AUTOVERIFY   0x51U" + NL + "/*Reset State*/" + NL + "#define FLASH003_RESET                      0x0000U" + NL + "/*Macro to check ECC and Verification error*/" + NL + "#define FLASH003_ECCVERRRST_IDLESET         0x3000U" + NL + "/*Delay of 10us for each block write*/" + NL + "#define FLASH003_DELAY                      0x2AAU" + NL + "/*Macro to check for NULL Event Handler*/" + NL + "#define FLASH003_NULL_HANDLER               0x0U" + NL + "/*Macro to check for Max. Call back Events*/" + NL + "#define FLASH003_MAX_CALLBACK               0x2U" + NL + "/*Macro to check the interrupt status*/" + NL + "#define FLASH003_INTR_ENABLED               0x1U" + NL + "/* ROM function Table */" + NL + "/*Start address of the ROM function table*/" + NL + "#define FLASH003_ROM_FUNCTION_TABLE_START   (0x00000100U)   " + NL + "/*Pointer to Erase Flash Page routine*/" + NL + "#define FLASH003_NvmErase            (FLASH003_ROM_FUNCTION_TABLE_START + 0x00U) " + NL + "/*Pointer to Erase, Program & Verify Flash Page routine*/" + NL + "#define FLASH003_NvmProgVerify       (FLASH003_ROM_FUNCTION_TABLE_START + 0x04U) " + NL + "/*Macro for Erase Flash Page routine*/" + NL + "#define FLASH003_NvmErasePage \\" + NL + "        (*((FLASH003_NVM_STATUS (**) (uint32_t * src_add)) FLASH003_NvmErase))" + NL + "/*Macro for ProgVerifyPage Flash Page routine*/" + NL + "#define FLASH003_NvmProgVerifyPage \\" + NL + "        (*((FLASH003_NVM_STATUS (**) (uint32_t * src_add, uint32_t * dst_add))\\" + NL + "        FLASH003_NvmProgVerify))" + NL + "/*******************************************************************************" + NL + "**                      Private Type Definitions                              **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                 Private Function Declarations                              **" + NL + "*******************************************************************************/" + NL + "/*Local function to write the Block of Data*/" + NL + "void FLASH003_lWriteBlock (uint32_t Address, const uint32_t pBuf[]);" + NL + "#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "/*Local Handler for End of Sequence event to register with NVIC_SR001 App*/" + NL + "void FLASH003_lSeqInterrupt(uint32_t cbargs);" + NL + "#endif" + NL + "#if (FLASH003_ECC_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "/*Local Handler for ECC event to register with NVIC_SR001 App*/" + NL + "void FLASH003_lEccInterrupt(uint32_t cbargs);" + NL + "#endif" + NL + "/*******************************************************************************" + NL + "**                      Extern Declaration                                    **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                      Global Constant Definitions                           **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                      Global Variable Definitions                           **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                      Private Constant Definitions                          **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                      Private Function Definitions                          **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                      Public Function Definitions                           **" + NL + "*******************************************************************************/" + NL + "" + NL + "void FLASH003_Init()" + NL + "{";
  /**
   * Starts one instance's setup block and stops at the handle name prefix; generate appends the
   * instance suffix, so the C code takes the address of a handle whose name is FLASH003_Handle
   * followed by that suffix.
   */
  protected final String TEXT_3 = NL + "\tconst FLASH003_HandleType* Handle;" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * Rest of one instance's Init block. It writes the idle value to NVMPROG, then sets the RSTECC
   * and RSTVERR bits to clear the ECC-read and verification error flags. When the matching
   * interrupt macros are enabled, it also registers the sequence and ECC events both with this
   * driver and with the NVIC_SR001 app.
   */
  protected final String TEXT_4 = ";" + NL + "    /*Enabling flash Idle State*/" + NL + "\tHandle->FlashRegsPtr->NVMPROG = FLASH003_ECCVERRRST_IDLESET;" + NL + "    /*reset ECC2READ,ECC1READ in NVMSTATUS*/" + NL + "    SET_BIT(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_RSTECC_Pos);" + NL + "    /*reset Write protocol error in NVMSTATUS*/" + NL + "    SET_BIT(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_RSTVERR_Pos);" + NL + "" + NL + "\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "\tFLASH003_RegisterCallbackEvent(FLASH003_FLCMPLTI,FLASH003_SEQ_EVENT,0);" + NL + "\tNVIC_SR001_RegisterCallback(NVIC_SR001_FLCMPLTI,FLASH003_lSeqInterrupt,0U);" + NL + "\t#endif" + NL + "    #if (FLASH003_ECC_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "\tFLASH003_RegisterCallbackEvent(FLASH003_FLECC2I,FLASH003_ECC_EVENT,0);" + NL + "\tNVIC_SR001_RegisterCallback(NVIC_SR001_FLECC2I,FLASH003_lEccInterrupt,0U);" + NL + "\t#endif" + NL + "\t";
  /**
   * Emitted instead of the setup block for an instance that has no usable nvm mapping, so
   * FLASH003_Init still compiles with a comment in place of code.
   */
  protected final String TEXT_5 = " /*This app is not mapped to any NVM module*/ ";
  /**
   * Closes FLASH003_Init and opens FLASH003_ClearStatus up to its handle prefix, which the next
   * appended suffix completes.
   */
  protected final String TEXT_6 = NL + "}" + NL + "/*" + NL + " *  This function executes a 'Clear Status' Command" + NL + " *  A clear status command clears all error flags in the " + NL + " *  flash status register. " + NL + " */" + NL + "void FLASH003_ClearStatus(void)" + NL + "{" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * ClearStatus sets the same two reset bits as Init but leaves NVMPROG otherwise untouched. The
   * fragment then opens FLASH003_WriteBlock; with sequence interrupts enabled, it stops at the
   * dynamic handle prefix.
   */
  protected final String TEXT_7 = ";" + NL + "\t/*clear error status*/" + NL + "    /*reset ECC2READ,ECC1READ in NVMSTATUS*/" + NL + "    SET_BIT(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_RSTECC_Pos);" + NL + "    /*reset Write protocol error in NVMSTATUS*/" + NL + "    SET_BIT(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_RSTVERR_Pos);" + NL + "}" + NL + "/*" + NL + " *  The function programs one Block of the Flash using" + NL + " *  WriteBlock command" + NL + " */" + NL + "status_t FLASH003_WriteBlock (uint32_t Address, const uint32_t pBuf[])" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "    uint32_t rd1;" + NL + "    uint32_t rd2;" + NL + "    uint32_t rd3;" + NL + "" + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      FLASH003_DynamicHandleType* DynamicHandle;" + NL + "      DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * A busy driver (global status not IDLE) is marked ERROR, the write is skipped and ERROR is
   * returned. Otherwise the status becomes IN_PROGRESS before any hardware access. Block count 0
   * makes the sequence interrupt handler call the user callbacks on the first interrupt, since its
   * test is 1 < count.
   */
  protected final String TEXT_8 = ";" + NL + "      /*no of blocks will be only one,so while interrupt is called user handler " + NL + "        has to be called at first time itself*/" + NL + "      DynamicHandle->FLASH003_Blk_Cnt = 0U;" + NL + "      if(DynamicHandle->FLASH003_global_status != FLASH003_IDLE)" + NL + "      {" + NL + "        DynamicHandle->FLASH003_global_status = FLASH003_ERROR;" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "      else" + NL + "    #endif" + NL + "      {" + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      DynamicHandle->FLASH003_global_status = FLASH003_IN_PROGRESS;" + NL + "    #endif" + NL + "      Handle = &FLASH003_Handle";
  /**
   * Accepts the address only if it lies between kStart_Address and kEnd_Address and its low four
   * bits are zero. For example, an address ending in 0x10 passes and one ending in 0x14 is
   * rejected. It also requires NVMPROG ACTION, BUSY and SLEEP to read zero. Every failure path
   * resets global status to IDLE so that the next call is not refused as busy.
   */
  protected final String TEXT_9 = ";" + NL + "      status = FLASH003_IN_PROGRESS;" + NL + "      " + NL + "      rd1 = RD_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t                                            NVM_NVMPROG_ACTION_Pos);" + NL + "      rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                                            NVM_NVMSTATUS_BUSY_Pos);" + NL + "      rd3 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_SLEEP_Msk,\\" + NL + "    \t\t                                           NVM_NVMSTATUS_SLEEP_Pos);" + NL + "     /* <<<DD_FLASH003_API_3>>> */" + NL + "     /*validate the Address for Range and Block Alignment*/" + NL + "      if((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address)\\" + NL + "    \t\t                  || ((Address & FLASH003_BLOCK_ALIGN_CHECK) != 0U))" + NL + "      {" + NL + "        status = FLASH003_INVALID_ADDRESS;" + NL + "\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "            DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "        #endif" + NL + "      }" + NL + "      /*Checking for the status of Flash for Idle and Sleep Mode*/" + NL + "      else if((rd1 == FLASH003_RESET) && (rd2 == FLASH003_RESET) && \\" + NL + "                                                        (rd3 == FLASH003_RESET))" + NL + "      {" + NL + "        /*Calling Write Block API*/" + NL + "        FLASH003_lWriteBlock (Address, pBuf);" + NL + "        /*Checking for verification flag for any writing errors*/" + NL + "        if(RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_VERR_Msk,\\" + NL + "        \t\t                      NVM_NVMSTATUS_VERR_Pos) == FLASH003_RESET)" + NL + "        {" + NL + "          status = FLASH003_COMPLETE;" + NL + "        }" + NL + "        else" + NL + "        {" + NL + "          status = FLASH003_ERROR;" + NL + "\t\t  /* need to be checked whether required or not*/" + NL + "\t\t  #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "             DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "          #endif" + NL + "        }" + NL + "      }" + NL + "      else" + NL + "      {" + NL + "        status = FLASH003_ERROR;" + NL + "\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "            DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "        #endif" + NL + "      }" + NL + "   }" + NL + "    return (uint32_t)status;" + NL + "}" + NL + NL + "/*" + NL + " *  The function programs Multiple No_of_Blocks of the Flash using" + NL + " *  WriteMultipleBlocks command" + NL + " */" + NL + "status_t FLASH003_WriteMultipleBlocks(uint32_t Address,const uint32_t pBuf[],\\" + NL + "                                                          uint32_t No_of_Blocks)" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "\t" + NL + "    uint32_t lBlk_Cnt;" + NL + "    uint32_t lAddress;" + NL + "    uint32_t rd1;" + NL + "    uint32_t rd2;" + NL + "    uint32_t rd3;" + NL + "    /*This is to check weather the last byte of data is crossing the max limit" + NL + "     *of the flash or not." + NL + "     */" + NL + "    uint32_t final_blk_end_add;" + NL + "    " + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      FLASH003_DynamicHandleType* DynamicHandle;" + NL + "      DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * For the multi-block write, the block count is set to the number of blocks so that the sequence
   * interrupt handler counts down one interrupt per block before calling user callbacks. The busy
   * guard matches the single-block write.
   */
  protected final String TEXT_10 = ";" + NL + "      DynamicHandle->FLASH003_Blk_Cnt = No_of_Blocks;" + NL + "      if(DynamicHandle->FLASH003_global_status != FLASH003_IDLE)" + NL + "      {" + NL + "        DynamicHandle->FLASH003_global_status = FLASH003_ERROR;" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "      else" + NL + "    #endif" + NL + "      {" + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      DynamicHandle->FLASH003_global_status = FLASH003_IN_PROGRESS;" + NL + "    #endif" + NL + "      Handle = &FLASH003_Handle";
  /**
   * The end check uses the last byte, Address + No_of_Blocks*FLASH003_BLOCK_SIZE - 1, so a run
   * that starts in range but ends past kEnd_Address is refused. Blocks are written in order and
   * the loop stops at the first set VERR flag. Earlier blocks stay written and the status is
   * ERROR. With No_of_Blocks 0 the loop never runs and the status returned is IN_PROGRESS.
   */
  protected final String TEXT_11 = ";" + NL + "      status = FLASH003_IN_PROGRESS;" + NL + "      /*calculation of the last byte address*/" + NL + "      final_blk_end_add = (uint32_t)((uint32_t)Address + \\" + NL + "                    (uint32_t)(No_of_Blocks*FLASH003_BLOCK_SIZE)) - 1U;" + NL + "      rd1 = RD_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t                                            NVM_NVMPROG_ACTION_Pos);" + NL + "      rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                                            NVM_NVMSTATUS_BUSY_Pos);" + NL + "      rd3 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_SLEEP_Msk,\\" + NL + "    \t\t                                           NVM_NVMSTATUS_SLEEP_Pos);" + NL + "      /*validate the Address for Range and Block Alignment*/" + NL + "      if((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address)\\" + NL + "    \t\t                  || (final_blk_end_add > Handle->kEnd_Address) || \\" + NL + "                                 ((Address & FLASH003_BLOCK_ALIGN_CHECK) != 0U))" + NL + "      {" + NL + "        status = FLASH003_INVALID_ADDRESS;" + NL + "\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "            DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "        #endif" + NL + "      }" + NL + "      /*Checking for the status of Flash for Idle and Sleep Mode*/" + NL + "      else if((rd1 == FLASH003_RESET) && (rd2 == FLASH003_RESET) && \\" + NL + "             (rd3 == FLASH003_RESET))" + NL + "      {" + NL + "        for(lBlk_Cnt = 0U;lBlk_Cnt < (uint32_t)No_of_Blocks;lBlk_Cnt++)" + NL + "        {" + NL + "          /*Updating the Address for each Block*/" + NL + "          lAddress = Address+(FLASH003_BLOCK_SIZE*lBlk_Cnt);" + NL + "          /*Calling Write Block API*/" + NL + "          FLASH003_lWriteBlock (lAddress, pBuf+(FLASH003_WORD_SIZE*lBlk_Cnt));" + NL + "          /*Checking for verification flag for any writing errors*/" + NL + "          if(RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_VERR_Msk,\\" + NL + "        \t\t                      NVM_NVMSTATUS_VERR_Pos) == FLASH003_RESET)" + NL + "          {" + NL + "            status = FLASH003_COMPLETE;" + NL + "          }" + NL + "          else" + NL + "          {" + NL + "            status = FLASH003_ERROR;" + NL + "\t\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "                DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "            #endif" + NL + "            break;" + NL + "          }" + NL + "        }" + NL + "      }" + NL + "      else" + NL + "      {" + NL + "        status = FLASH003_ERROR;" + NL + "\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "            DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "        #endif" + NL + "      }" + NL + "    }" + NL + "    return (uint32_t)status;" + NL + "}" + NL + "/*" + NL + " *  The function is local to Flash app " + NL + " *  used to write the block of data" + NL + " */" + NL + "void FLASH003_lWriteBlock (uint32_t Address, const uint32_t pBuf[])" + NL + "{" + NL + "    uint32_t lWord_Cnt;" + NL + "    const FLASH003_HandleType* Handle;" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * lWriteBlock selects the write-with-verify action, then stores FLASH003_WORD_SIZE words.
   * Without sequence interrupts it polls BUSY until clear, then programs CLKCR CNTADJ and waits
   * while VDDC2LOW is set, so callers can read VERR right after it returns. With interrupts
   * enabled it returns at once and completion is signalled by the sequence interrupt. ErasePage
   * then opens up to its dynamic handle prefix.
   */
  protected final String TEXT_12 = ";" + NL + "    /*updating the ACTION with Oneshot Write and Auto Verify*/" + NL + "    WR_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t          NVM_NVMPROG_ACTION_Pos,FLASH003_ONESHOT_WRITE_AUTOVERIFY);" + NL + "    /*Writing a Block of Data*/" + NL + "    for(lWord_Cnt = 0U;lWord_Cnt < FLASH003_WORD_SIZE;lWord_Cnt++)" + NL + "    {" + NL + "      *((uint32_t *) (Address + (FLASH003_WORD_SIZE * lWord_Cnt) )) = \\" + NL + "                                                                pBuf[lWord_Cnt];" + NL + "    }" + NL + "" + NL + "    #if (FLASH003_SEQ_INTERRUPT != FLASH003_INTR_ENABLED)" + NL + "    /*Polling Busy Flag until Idle State*/" + NL + "    while(RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                          NVM_NVMSTATUS_BUSY_Pos) != FLASH003_RESET)" + NL + "    {" + NL + "      ;" + NL + "    }" + NL + "    /*Wait for 10us to complete the verification(need to check)*/" + NL + "    WR_REG(SCU_CLK->CLKCR, SCU_CLK_CLKCR_CNTADJ_Msk, SCU_CLK_CLKCR_CNTADJ_Pos,\\" + NL + "                                                            FLASH003_DELAY);" + NL + "    while (SCU_CLK->CLKCR&(SCU_CLK_CLKCR_VDDC2LOW_Msk))" + NL + "    {" + NL + "      ;" + NL + "    }" + NL + "    #endif" + NL + "}" + NL + "/*" + NL + " *  The function uses the ROM api to Erase " + NL + " *  the one page of data" + NL + " */" + NL + "status_t FLASH003_ErasePage (uint32_t Address)" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "    FLASH003_NVM_STATUS lstatus;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + NL + "\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      FLASH003_DynamicHandleType* DynamicHandle;" + NL + "      DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * The erase path uses the same busy guard and IN_PROGRESS marking as the writes but leaves the
   * block count unchanged. lstatus starts as a failure value so it is defined even when the ROM
   * routine is not called.
   */
  protected final String TEXT_13 = ";" + NL + "      if(DynamicHandle->FLASH003_global_status != FLASH003_IDLE)" + NL + "      {" + NL + "        DynamicHandle->FLASH003_global_status = FLASH003_ERROR;" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "      else" + NL + "    #endif" + NL + "      {" + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      DynamicHandle->FLASH003_global_status = FLASH003_IN_PROGRESS;" + NL + "    #endif" + NL + "      status = FLASH003_IN_PROGRESS;" + NL + "      lstatus = FLASH003_NVM_E_FAIL;" + NL + "\t  Handle = &FLASH003_Handle";
  /**
   * Only the address range is checked here, with no alignment check. The erase runs through a
   * function pointer read from a fixed ROM table address. PASS maps to COMPLETE; E_FAIL,
   * E_NVM_FAIL and E_VERIFY map to ERROR; any other ROM status maps to INVALID_ADDRESS.
   * ProgVerifyPage then opens in the same way.
   */
  protected final String TEXT_14 = ";" + NL + "\t" + NL + "      /*validate the Address Range*/" + NL + "      if((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address))" + NL + "      {" + NL + "      \t status = FLASH003_INVALID_ADDRESS;" + NL + "  \t\t #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "  \t\t\tDynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "  \t\t #endif" + NL + "      }" + NL + "      else" + NL + "      {" + NL + "\t\t  /*Calling ROM API to Erase a Page*/" + NL + "\t\t  lstatus = FLASH003_NvmErasePage((uint32_t *)Address);" + NL + "\t\t  /*Mapping different status returned by ROM Api to Standard Return*/" + NL + "\t\t  if(lstatus == FLASH003_NVM_PASS)" + NL + "\t\t  {" + NL + "\t\t\tstatus = FLASH003_COMPLETE;" + NL + "\t\t  }" + NL + "\t\t  else if((lstatus == FLASH003_NVM_E_FAIL) ||" + NL + "\t\t\t\t (lstatus == FLASH003_NVM_E_NVM_FAIL) || \\" + NL + "\t\t\t\t (lstatus == FLASH003_NVM_E_VERIFY))" + NL + "\t\t  {" + NL + "\t\t\tstatus = FLASH003_ERROR;" + NL + "\t\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "\t\t\t\tDynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "\t\t\t#endif" + NL + "\t\t  }" + NL + "\t\t  else" + NL + "\t\t  {" + NL + "\t\t\tstatus = FLASH003_INVALID_ADDRESS;" + NL + "\t\t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "\t\t\t\tDynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "\t\t\t#endif" + NL + "\t\t  }" + NL + "      }" + NL + "    }" + NL + "    return (uint32_t)status;" + NL + "}" + NL + "/*" + NL + " *  The function uses the ROM api to Program one Page " + NL + " *  which will Erase,Write and Verify" + NL + " */" + NL + "status_t FLASH003_ProgVerifyPage (uint32_t dstAddress,const uint32_t pBuf[])" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "    FLASH003_NVM_STATUS lstatus;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      FLASH003_DynamicHandleType* DynamicHandle;" + NL + "      DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * Block count is set to FLASH003_BLOCK_SIZE, so the sequence interrupt handler counts down that
   * many interrupts before it calls the user callbacks for this page operation.
   */
  protected final String TEXT_15 = ";" + NL + "      DynamicHandle->FLASH003_Blk_Cnt = FLASH003_BLOCK_SIZE;" + NL + NL + "      if(DynamicHandle->FLASH003_global_status != FLASH003_IDLE)" + NL + "      {" + NL + "        DynamicHandle->FLASH003_global_status = FLASH003_ERROR;" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "      else" + NL + "    #endif" + NL + "      {" + NL + "    #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "      DynamicHandle->FLASH003_global_status = FLASH003_IN_PROGRESS;" + NL + "    #endif" + NL + "      lstatus = FLASH003_NVM_E_FAIL;" + NL + "      status = FLASH003_IN_PROGRESS;" + NL + "      Handle = &FLASH003_Handle";
  /**
   * The ROM routine takes the source buffer first and the destination second, the reverse of this
   * function's own parameter order. Status mapping matches ErasePage. The fragment then opens
   * FLASH003_ReadWord, which neither checks nor changes global status.
   */
  protected final String TEXT_16 = ";" + NL + "    " + NL + "      /*validate the Address Range*/" + NL + "      if((dstAddress < Handle->kStart_Address) || (dstAddress > Handle->kEnd_Address))" + NL + "      {" + NL + "    \t  status = FLASH003_INVALID_ADDRESS;" + NL + "\t\t  #if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "\t\t\tDynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "\t\t  #endif" + NL + "      }" + NL + "      else" + NL + "      {" + NL + "          /*Calling ROM API to Program a Page*/" + NL + "          lstatus = FLASH003_NvmProgVerifyPage((uint32_t *)pBuf ,\\" + NL + "                                                        (uint32_t *)dstAddress);" + NL + "          /*Mapping the status returned by ROM Api to Standard Return Defined*/" + NL + "          if(lstatus == FLASH003_NVM_PASS)" + NL + "          {" + NL + "            status = FLASH003_COMPLETE;" + NL + "          }" + NL + "          else if((lstatus == FLASH003_NVM_E_FAIL) ||\\" + NL + "                  (lstatus == FLASH003_NVM_E_NVM_FAIL) || \\" + NL + "                  (lstatus == FLASH003_NVM_E_VERIFY))" + NL + "          {" + NL + "            status = FLASH003_ERROR;" + NL + "    \t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "                DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "            #endif" + NL + "          }" + NL + "          else" + NL + "          {" + NL + "            status = FLASH003_INVALID_ADDRESS;" + NL + "    \t\t#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "                DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "            #endif" + NL + "          }" + NL + "      }" + NL + "    }" + NL + "    return (uint32_t)status;" + NL + "}" + NL + "/*" + NL + " * This function used to read a word" + NL + " * from the specified address" + NL + " */" + NL + "status_t FLASH003_ReadWord(uint32_t Address,uint32_t* buf)" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "    uint32_t rd1;" + NL + "    uint32_t rd2;" + NL + "    uint32_t rd3;" + NL + "" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * ReadWord checks the range and the idle state, then does one 32-bit load. The ECC1READ and
   * ECC2READ flags are read after the load, so an ECC flag raised by it turns the status into
   * ERROR while buf still holds the data read. ReadBlock then opens.
   */
  protected final String TEXT_17 = ";" + NL + "    status = FLASH003_IN_PROGRESS;" + NL + "    rd1 = RD_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t                                            NVM_NVMPROG_ACTION_Pos);" + NL + "    rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                                            NVM_NVMSTATUS_BUSY_Pos);" + NL + "    rd3 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_SLEEP_Msk,\\" + NL + "    \t\t                                           NVM_NVMSTATUS_SLEEP_Pos);" + NL + "    /*validate the Address for Range*/" + NL + "    if ((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address))" + NL + "    {" + NL + "      status = FLASH003_INVALID_ADDRESS;" + NL + "    }" + NL + "    /*Checking for the status of Flash for Idle and Sleep Mode*/" + NL + "    else if((rd1 == FLASH003_RESET) && (rd2 == FLASH003_RESET) && \\" + NL + "            (rd3 == FLASH003_RESET))" + NL + "    {" + NL + "      /* reads one word*/" + NL + "      *buf = *((uint32_t*)Address);" + NL + "      status = FLASH003_COMPLETE;" + NL + "        " + NL + "      rd1 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_ECC1READ_Msk,\\" + NL + "    \t\t                                        NVM_NVMSTATUS_ECC1READ_Pos);" + NL + "      rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_ECC2READ_Msk,\\" + NL + "    \t\t                                        NVM_NVMSTATUS_ECC2READ_Pos); " + NL + "      /*Checking for ECC error flags*/" + NL + "      if((rd1 != FLASH003_RESET) || (rd2 != FLASH003_RESET))" + NL + "      {" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "    }" + NL + "    else" + NL + "    {" + NL + "      status = FLASH003_ERROR;" + NL + "    }" + NL + "  return (uint32_t)status;" + NL + "}" + NL + "/*" + NL + " * This function used to read the Block " + NL + " * from the specified address" + NL + " */" + NL + "status_t FLASH003_ReadBlock(uint32_t Address,uint32_t buf[])" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "    uint32_t lWord_Cnt;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "    uint32_t rd1;" + NL + "    uint32_t rd2;" + NL + "    uint32_t rd3;" + NL + "    status = FLASH003_IN_PROGRESS;" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * ReadBlock adds the 16-byte alignment check and copies FLASH003_WORD_SIZE consecutive words
   * with pointer arithmetic on uint32_t, so word i comes from Address + 4*i. COMPLETE is set
   * inside the loop and then overridden by any ECC flag. ReadBytes then opens.
   */
  protected final String TEXT_18 = ";" + NL + NL + "    rd1 = RD_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t                                            NVM_NVMPROG_ACTION_Pos);" + NL + "    rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                                            NVM_NVMSTATUS_BUSY_Pos);" + NL + "    rd3 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_SLEEP_Msk,\\" + NL + "    \t\t                                           NVM_NVMSTATUS_SLEEP_Pos);" + NL + "    /*validate the Address for Range and Block Alignment*/" + NL + "    if ((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address) \\" + NL + "    \t\t                  || ((Address & FLASH003_BLOCK_ALIGN_CHECK) != 0U))" + NL + "    {" + NL + "      status = FLASH003_INVALID_ADDRESS;" + NL + "    }" + NL + "    /*Checking for the status of Flash for Idle and Sleep Mode*/" + NL + "    else if((rd1 == FLASH003_RESET) && (rd2 == FLASH003_RESET) && \\" + NL + "           (rd3 == FLASH003_RESET))" + NL + "    {" + NL + "      /* reads one Block*/  " + NL + "      for(lWord_Cnt = 0U;lWord_Cnt < (uint32_t)FLASH003_WORD_SIZE;lWord_Cnt++)" + NL + "      {" + NL + "        /* reads one word*/" + NL + "        *(buf + lWord_Cnt) = *((uint32_t*)Address + lWord_Cnt);" + NL + "        status = FLASH003_COMPLETE;" + NL + "      }" + NL + "      " + NL + "      rd1 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,\\" + NL + "            NVM_NVMSTATUS_ECC1READ_Msk,NVM_NVMSTATUS_ECC1READ_Pos);" + NL + "      rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,\\" + NL + "            NVM_NVMSTATUS_ECC2READ_Msk,NVM_NVMSTATUS_ECC2READ_Pos);" + NL + "      /*Checking for ECC error flags*/" + NL + "      if((rd1 != FLASH003_RESET) || (rd2 != FLASH003_RESET))" + NL + "      {" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "    }" + NL + "    else" + NL + "    {" + NL + "      status = FLASH003_ERROR;" + NL + "    }" + NL + "  return (uint32_t)status;" + NL + "}" + NL + "/*" + NL + " * This function used to read the No_of_bytes" + NL + " * from the specified address" + NL + " */" + NL + "status_t FLASH003_ReadBytes(uint32_t Address, uint8_t buf[],\\" + NL + "                                                        uint32_t No_of_bytes)" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "\tconst FLASH003_HandleType* Handle;" + NL + "    uint32_t lByte_Cnt;" + NL + "    uint32_t rd1;" + NL + "    uint32_t rd2;" + NL + "    uint32_t rd3;" + NL + "\tHandle = &FLASH003_Handle";
  /**
   * ReadBytes checks the range with its last byte, Address + No_of_bytes - 1. With Address at
   * kEnd_Address - 3, four bytes end exactly at kEnd_Address and pass, while five are refused.
   * There is no alignment rule here. When No_of_bytes is 0 the loop never runs and IN_PROGRESS is
   * returned. The sequence interrupt handler then opens.
   */
  protected final String TEXT_19 = ";" + NL + NL + "    /*This is to check weather the last byte of data is crossing the max limit" + NL + "     *of the flash or not." + NL + "     */" + NL + "    uint32_t final_add_location;" + NL + "    status = FLASH003_IN_PROGRESS;" + NL + "    /*calculation of the last byte address*/" + NL + "    final_add_location = (uint32_t)((uint32_t)Address + \\" + NL + "                                      (uint32_t)No_of_bytes) - 1U;" + NL + NL + "    rd1 = RD_REG(Handle->FlashRegsPtr->NVMPROG,NVM_NVMPROG_ACTION_Msk,\\" + NL + "    \t\t                                            NVM_NVMPROG_ACTION_Pos);" + NL + "    rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_BUSY_Msk,\\" + NL + "    \t\t                                            NVM_NVMSTATUS_BUSY_Pos);" + NL + "    rd3 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_SLEEP_Msk,\\" + NL + "    \t\t                                           NVM_NVMSTATUS_SLEEP_Pos);" + NL + "    /*validate the Address for Range and Block Alignment*/" + NL + "    if ((Address < Handle->kStart_Address) || (Address > Handle->kEnd_Address)\\" + NL + "    \t\t                     || (final_add_location > Handle->kEnd_Address))" + NL + "    {" + NL + "      status = FLASH003_INVALID_ADDRESS;" + NL + "    }" + NL + "    /*Checking for the status of Flash for Idle and Sleep Mode*/" + NL + "    else if((rd1 == FLASH003_RESET) && (rd2 == FLASH003_RESET) && \\" + NL + "           (rd3 == FLASH003_RESET))" + NL + "    {" + NL + "      /* reads no of bytes specified*/  " + NL + "      for(lByte_Cnt = 0U;lByte_Cnt < (uint32_t)No_of_bytes;lByte_Cnt++)" + NL + "      {" + NL + "        /* reads one byte*/" + NL + "        *(buf + lByte_Cnt) = *((uint8_t*)Address + lByte_Cnt);" + NL + "        status = FLASH003_COMPLETE;" + NL + "      }" + NL + "      rd1 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_ECC1READ_Msk,\\" + NL + "    \t\t                                        NVM_NVMSTATUS_ECC1READ_Pos);" + NL + "      rd2 = RD_REG(Handle->FlashRegsPtr->NVMSTATUS,NVM_NVMSTATUS_ECC2READ_Msk,\\" + NL + "    \t\t                                        NVM_NVMSTATUS_ECC2READ_Pos);" + NL + "      /*Checking for ECC error flags*/" + NL + "      if((rd1 != FLASH003_RESET) || (rd2 != FLASH003_RESET))" + NL + "      {" + NL + "        status = FLASH003_ERROR;" + NL + "      }" + NL + "    }" + NL + "    else" + NL + "    {" + NL + "      status = FLASH003_ERROR;" + NL + "    }" + NL + "  return (uint32_t)status;" + NL + "}" + NL + "#if (FLASH003_SEQ_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "/*" + NL + " * This function used to call the user defined Event handler" + NL + " * for EndofSequence Interrupt" + NL + " */" + NL + "void FLASH003_lSeqInterrupt(uint32_t cbargs)" + NL + "{" + NL + "\t  FLASH003_CallbackType FLASH003_UserCallback;" + NL + "\t  FLASH003_DynamicHandleType* DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * Each sequence interrupt decrements the block count while it is above 1. When it is 1 or 0,
   * every non-null listener in callback[1] runs with its stored argument and global status goes
   * back to IDLE. For a three-block write, interrupts one and two leave counts 2 and 1, and the
   * third runs the callbacks. The ECC handler then opens.
   */
  protected final String TEXT_20 = ";" + NL + "\t  uint32_t CallbackArg = 0U;" + NL + "\t  uint32_t levents = 0U;" + NL + NL + "\t  /* Checking for Block Count*/" + NL + "\t  if(1U < DynamicHandle->FLASH003_Blk_Cnt)" + NL + "\t  {" + NL + "\t\t  DynamicHandle->FLASH003_Blk_Cnt--;" + NL + "\t  }" + NL + "\t  else" + NL + "\t  {" + NL + "\t\t  for(levents = 0; levents < DynamicHandle->\\" + NL + "\t\t                              callback[1].FLASH003_CallBacks; levents++)" + NL + "\t\t  {" + NL + "\t\t\t  FLASH003_UserCallback = DynamicHandle->\\" + NL + "\t\t\t\t\t                            callback[1].CbListener[levents];" + NL + "\t\t\t  CallbackArg = DynamicHandle->callback[1].CbArg[levents];" + NL + "\t\t\t  if(FLASH003_NULL_HANDLER != FLASH003_UserCallback)" + NL + "\t\t\t  {" + NL + "\t\t\t  FLASH003_UserCallback(CallbackArg);" + NL + "\t\t\t  }" + NL + "\t\t  }" + NL + "\t\t  DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "\t  }" + NL + "}" + NL + "#endif" + NL + NL + "#if (FLASH003_ECC_INTERRUPT == FLASH003_INTR_ENABLED)" + NL + "/*" + NL + " * This function used to call the user defined Event handler" + NL + " * for EndofSequence Interrupt" + NL + " */" + NL + "void FLASH003_lEccInterrupt(uint32_t cbargs)" + NL + "{" + NL + "\t  FLASH003_CallbackType FLASH003_UserCallback;" + NL + "\t  FLASH003_DynamicHandleType* DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * The ECC handler has no count: on every ECC interrupt it runs all non-null listeners in
   * callback[0] and sets global status to IDLE, ending any operation in progress.
   * RegisterCallbackEvent then opens.
   */
  protected final String TEXT_21 = ";" + NL + "\t  uint32_t CallbackArg = 0U;" + NL + "\t  uint32_t levents = 0U;" + NL + NL + "\t  for(levents = 0; levents < DynamicHandle->\\" + NL + "\t\t                              callback[0].FLASH003_CallBacks; levents++)" + NL + "\t\t  {" + NL + "\t\t\t  FLASH003_UserCallback = DynamicHandle->\\" + NL + "\t\t\t\t\t                            callback[0].CbListener[levents];" + NL + "\t\t\t  CallbackArg = DynamicHandle->callback[0].CbArg[levents];" + NL + "\t\t\t  if(FLASH003_NULL_HANDLER != FLASH003_UserCallback)" + NL + "\t\t\t  {" + NL + "\t\t\t  FLASH003_UserCallback(CallbackArg);" + NL + "\t\t\t  }" + NL + "\t\t  }" + NL + "\t\t  DynamicHandle->FLASH003_global_status = FLASH003_IDLE;" + NL + "}" + NL + "#endif" + NL + "/*" + NL + " * This is utility function to register Event Handler " + NL + " * for a given event." + NL + " */" + NL + "status_t FLASH003_RegisterCallbackEvent(FLASH003_InterruptId IntID,\\" + NL + "\t\t                     FLASH003_CallbackType userFunction,uint32_t CbArgs)" + NL + "{" + NL + "    FLASH003Status_Type status;" + NL + "    FLASH003_DynamicHandleType* DynamicHandle = &FLASH003_DynamicHandle";
  /**
   * IntID 0 appends to the callback[0] list used by the ECC handler and IntID 1 appends to
   * callback[1] used by the sequence handler. Each list grows in slot order and a full list
   * returns ERROR. Any other IntID stores nothing yet returns COMPLETE. The fragment ends with the
   * closing code block marker.
   */
  protected final String TEXT_22 = ";" + NL + "    status = FLASH003_ERROR;" + NL + "" + NL + "    switch(IntID)" + NL + "    {" + NL + "    case 0:" + NL + "      if(DynamicHandle->callback[0].FLASH003_CallBacks < FLASH003_MAX_CALLBACKS)" + NL + "      {" + NL + "         DynamicHandle->callback[0].CbListener[DynamicHandle->\\" + NL + "                                 callback[0].FLASH003_CallBacks] = userFunction;" + NL + "         DynamicHandle->callback[0].CbArg[DynamicHandle->\\" + NL + "                                       callback[0].FLASH003_CallBacks] = CbArgs;" + NL + "         DynamicHandle->callback[0].FLASH003_CallBacks++;" + NL + "         status = FLASH003_COMPLETE;" + NL + "      }" + NL + "      break;" + NL + "    case 1:" + NL + "      if(DynamicHandle->callback[1].FLASH003_CallBacks < FLASH003_MAX_CALLBACKS)" + NL + "      {" + NL + "         DynamicHandle->callback[1].CbListener[DynamicHandle->\\" + NL + "                                 callback[1].FLASH003_CallBacks] = userFunction;" + NL + "         DynamicHandle->callback[1].CbArg[DynamicHandle->\\" + NL + "                                       callback[1].FLASH003_CallBacks] = CbArgs;" + NL + "         DynamicHandle->callback[1].FLASH003_CallBacks++;" + NL + "         status = FLASH003_COMPLETE;" + NL + "      }" + NL + "      break;" + NL + "    default:" + NL + "      status = FLASH003_COMPLETE;" + NL + "    }" + NL + NL + "  return (uint32_t)status;" + NL + "}" + NL + "/*CODE_BLOCK_END*/";
  /**
   * Final separator, so the generated file ends with a newline.
   */
  protected final String TEXT_23 = NL;

  /**
   * Produces the whole C file for one call. The argument must be an App2JetInterface, otherwise
   * the cast throws ClassCastException before anything is built.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    App2JetInterface app = (App2JetInterface) argument;
    // Prefix shared by the version query, the instance list and each instance's nvm mapping
    // lookup.
    String AppBaseuri = "app/flash003/";
    stringBuffer.append(TEXT_1);
    // The version string goes between the angle brackets left open by TEXT_1 and TEXT_2.
    stringBuffer.append(app.getAppVersion(AppBaseuri));
    stringBuffer.append(TEXT_2);
    
    
      // Both variables stay in use after the loop; appInst keeps the suffix of the last instance
      // visited, and it stays null when the list is empty, so StringBuffer then appends the text
      // null into every handle name below.
      String Fls_NVMUri = null;
      String appInst = null;
      ArrayList<String> appsList = app.getApps(AppBaseuri);
      // Each instance adds its own block inside the single FLASH003_Init body, so several
      // instances produce several handle setups in one function.
      for(String appIns: appsList){
        // Keeps only the text after the last slash; an entry ending in /0 gives the suffix 0,
        // which later completes handle names such as FLASH003_Handle0.
        appInst = appIns.substring(appIns.lastIndexOf("/")+1);
        // Asks which resource the instance's nvm requirement is mapped to; the answer decides
        // whether a real setup block or the placeholder is emitted.
        Fls_NVMUri = app.getMappedUri(AppBaseuri+appInst+"/nvm");
        // A null, empty or whitespace-only mapping counts as unmapped and takes the else branch.
        if(Fls_NVMUri != null && !Fls_NVMUri.trim().isEmpty()){
    
    // Only mapped instances reach here, so the handle named by the suffix is expected to exist in
    // the generated configuration.
    stringBuffer.append(TEXT_3);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_4);
    
        }
        else{
    // Keeps the Init body well formed for an unmapped instance by emitting only a comment.
    stringBuffer.append(  TEXT_5);
    
        }
    }
    // From here every function uses the appInst left by the loop, so all the remaining generated
    // functions refer to the handles of the last listed instance, whether it was mapped or not.
    stringBuffer.append(TEXT_6);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_7);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_8);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_9);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_10);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_11);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_12);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_13);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_14);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_15);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_16);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_17);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_18);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_19);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_20);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_21);
    stringBuffer.append( appInst);
    stringBuffer.append(TEXT_22);
    // Appended after the last fragment so the generated text ends with a line break.
    stringBuffer.append(TEXT_23);
    // The buffer is local to this call, so repeated calls on one template object return
    // independent strings.
    return stringBuffer.toString();
  }
}
